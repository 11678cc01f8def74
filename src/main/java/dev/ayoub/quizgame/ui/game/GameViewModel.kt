/*
 * Runs one quiz round and exposes its state as LiveData for the screen. loadQuestions fills the
 * question list and calls playNextQuestion while currentIndex is -1, which shows the first
 * question and starts a 30 s countdown. Each checkAnswer records the choice in the shared
 * currentInput and then goes through playNextQuestion. That method plays a sound, waits 2 s and
 * updates the score, either by fixed points or through repo.saveGame. It then marks the question
 * in repo.answers and calls checkIfGameFinished, which shows the next question or publishes the
 * GameResult. The audience and skip help tools each cost 2 points through reduceUserScore.
 */
package dev.ayoub.quizgame.ui.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import sound.SoundPlayer
import dev.ayoub.quizgame.data.local.model.Audience
import dev.ayoub.quizgame.data.local.model.GameResult
import dev.ayoub.quizgame.data.local.model.Questions
import dev.ayoub.quizgame.data.local.model.Stage
import dev.ayoub.quizgame.data.local.model.UserHelpTools
import dev.ayoub.quizgame.data.local.model.UserInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.game.fragment.GameRepository

class GameViewModel(
    private val repo: GameRepository,
    private val sound: SoundPlayer,

    ) : ViewModel() {
    /**
     * The running countdown. startTimer cancels it before launching a new one, and pausing cancels
     * it without clearing it.
     */
    @JvmField
    var timeJob: Job? = null


    /**
     * Picks the scoring rule used in playNextQuestion.
     */
    var checkpointMode: Boolean =
        false
    val correctPoints = 2
    val wrongPenalty = 1
    private val helpToolCost = 2
    val defaultTime = 30

    /**
     * Stays -1 until the first question is shown. playNextQuestion treats -1 as "nothing answered
     * yet": no sound, no delay, no score change and no answer marking.
     */
    private var currentIndex = -1
    private val questions = mutableListOf<Questions>()

    private val _gameResult = MutableLiveData<GameResult>()
    @JvmField
    val gameResult: MutableLiveData<GameResult> = _gameResult

    private val _userScore = MutableLiveData(
        0
    )
    @JvmField
    val userScore: MutableLiveData<Int> = _userScore

    private val _tools = MutableLiveData(
        UserHelpTools()
    )
    @JvmField
    val tools: MutableLiveData<UserHelpTools> = _tools

    private val _userInput = MutableLiveData<UserInput>()
    @JvmField
    val userInput: MutableLiveData<UserInput> = _userInput

    private val _timeleft = MutableLiveData(defaultTime)
    @JvmField
    val timeleft: MutableLiveData<Int> = _timeleft

    private val _gameOver = MutableLiveData<Boolean>()
    @JvmField
    val gameOver: MutableLiveData<Boolean> = _gameOver


    private val _timerPaused = MutableLiveData<Boolean>()
    @JvmField
    val timerPaused: MutableLiveData<Boolean> = _timerPaused

    private val _finished = MutableLiveData<Boolean>()
    @JvmField
    val finishedLiveData: MutableLiveData<Boolean> = _finished


    private val _questionNumberLiveData = MutableLiveData(1)
    @JvmField
    val questionNumberLiveData: MutableLiveData<Int> = _questionNumberLiveData

    private val _answeredQuestionsLiveData = MutableLiveData<List<Int>>()
    @JvmField
    val answeredQuestionsLiveData: MutableLiveData<List<Int>> = _answeredQuestionsLiveData

    private val _audienceLiveData = MutableLiveData<Audience>()
    @JvmField
    val audienceLiveData: MutableLiveData<Audience> = _audienceLiveData

    private val _questionLiveData = MutableLiveData<Questions>()
    @JvmField
    val questionLiveData: MutableLiveData<Questions> = _questionLiveData


    /**
     * A single mutable instance: applyAnswer and checkAnswer change its fields in place and set
     * the same object into userInput again.
     */
    @JvmField
    var currentInput = UserInput()


    /**
     * Costs helpToolCost (2) from userScore and disables the tool. The index is -1 when no
     * option equals the answer.
     */
    fun useAudienceHelp() {
        reduceUserScore()
        // The existing UserHelpTools object is changed and set again so observers are notified. If
        // tools holds null, it stays null.
        _tools.value = tools.value?.apply {
            audienceHelp = false
        }
        _audienceLiveData.postValue(questionLiveData.value?.run {
            val askedQuestionIndex = listOf(
                optionA,
                optionB,
                optionC,
                optionD
            ).indexOf(answer)

            Audience.calculateAudienceHelp(askedQuestionIndex)
        })
    }

    fun checkAnswer(answerClicked: String) {
        // An empty answer is ignored.
        if (answerClicked.isEmpty()) return
        viewModelScope.launch(Dispatchers.Main) {
            // Needs a question on screen. While currentIndex is -1, this index is out of range.
            val answer = questions[currentIndex].answer
            // Clears any audience-help display before the answer is revealed.
            _audienceLiveData.value = Audience()
            // The return value is not needed, because applyAnswer mutates currentInput itself.
            applyAnswer(this@GameViewModel, answer, answerClicked, currentInput.doubleChance)
            // With double chance, a wrong answer while doubleChanceAttempt < 2 keeps the chance open (1 ->
            // 2). The next answer, or any correct one, closes it and resets doubleChanceAttempt to 1.
            currentInput.run {
                if (doubleChance) {
                    if (repo.doubleChanceAttempt < 2 && userAnswer != correctAnswer) {
                        repo.doubleChanceAttempt += 1
                        showAnswer = true
                        doubleChance = true
                    } else {
                        showAnswer = true
                        doubleChance = false
                        repo.doubleChanceAttempt = 1
                    }

                }
                _userInput.value = currentInput

                // Example with double chance: a wrong first try moves doubleChanceAttempt from 1
                // to 2 and leaves doubleChance true, so playNextQuestion returns at once and the
                // same question stays with the timer running. The second answer finds the attempt
                // at 2, clears doubleChance and continues with that answer's correctness.
                playNextQuestion(answer == answerClicked, false)
            }
        }
    }

    /**
     * Advances to the next question, or publishes the result after the last one. With 10
     * questions, answering index 9 (question 10) publishes the result.
     */
    private suspend fun checkIfGameFinished() {
        if (currentIndex < questions.lastIndex) {
            currentIndex++
            _questionLiveData.value = questions[currentIndex]
            _questionNumberLiveData.value = currentIndex + 1
        } else {
            _gameResult.value = repo.getGameResult(userScore.value ?: 0)
        }
    }


    fun setTimerPaused(isPaused: Boolean) {
        if (isPaused) {
            _timerPaused.value = true
            timeJob?.apply {
                if (isActive) {
                    cancel()
                }
            }
        } else {
            _timerPaused.value = false
            // timeleft keeps the last emitted value, so a pause at 12 resumes counting down from
            // 12.
            startTimer(timeleft.value ?: defaultTime)
        }
    }

    private suspend fun playNextQuestion(isCorrect: Boolean, andTryAnotherAnswer: Boolean) {
        // A pending double chance holds the question. checkAnswer always passes false here, so
        // only clearing doubleChance lets the round move on.
        if (currentInput.doubleChance && !andTryAnotherAnswer) return
        if (currentIndex != -1) {
            if (isCorrect) {
                sound.play(sound.correctSound)
            }
            if (!isCorrect) {
                sound.play(sound.wrongSound)
            }
        }

        // The first call shows question one at once. Later calls wait 2 s while showAnswer is
        // still true.
        delay(
            if (currentIndex == -1) {
                0
            } else 2000
        )

        if (currentIndex != -1) {
            Logger.debug("checkPoint: $checkpointMode ${userScore.value}")
            // Checkpoint mode adds 2 for a correct answer and takes 1 for a wrong one. Otherwise a
            // correct answer sets userScore to what saveGame returns.
            if (checkpointMode) {
                _userScore.run {
                    value = value?.plus(
                        if (isCorrect) correctPoints else -wrongPenalty
                    )
                }
            } else {
                run {
                    // saveGame runs for wrong answers too, but its result is used only when the
                    // answer is correct. Example from 10: a wrong answer gives 9 in either mode,
                    // and a correct one gives 12 in checkpoint mode.
                    val res = repo.saveGame(
                        viewModel = this@GameViewModel
                    )
                    Logger.debug("checkPoint: $res ${userScore.value}")

                    _userScore.run {
                        value =
                            if (isCorrect) res else {
                                value?.plus(-wrongPenalty)
                            }
                    }
                }
            }
        }

        // repo.answers holds one status per question: 1 for correct and 2 for wrong. Removing and
        // re-adding at the same index keeps the list size, which must exceed currentIndex.
        val renderedList = if (currentIndex < 0) {
            repo.answers
        } else {
            repo.answers.run {
                removeAt(currentIndex)
                add(currentIndex, if (isCorrect) 1 else 2)
                this
            }
        }
        _answeredQuestionsLiveData.value = renderedList
        // Advancing comes after marking, so currentIndex above still pointed at the answered
        // question.
        checkIfGameFinished()
        currentInput.showAnswer = false
        _userInput.value = currentInput


        // Once the result is out the game is over, so no new countdown starts.
        if (gameResult.value == null) startTimer(defaultTime)
    }

    fun startTimer(time: Int) {
        timeJob?.apply {
            if (isActive) {
                cancel()
            }
        }
        timeJob = viewModelScope.launch(
            Dispatchers.Main
        ) {
            (0..time).asFlow().onEach {
                // The delay runs before each value is emitted. With time 30, values 0..30 arrive
                // one per second, so timeleft shows 30 after 1 s and reaches 0 after 31 s.
                delay(1000)
            }.collect(TimerCollector(this@GameViewModel, time))
        }
    }

    /**
     * Receives each timer tick, updates the time left and flags game over when it reaches zero.
     * **/

    private class TimerCollector(
        private val model: GameViewModel,
        private val totalTime: Int
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            model._timeleft.value = (totalTime - value)
            if ((totalTime - value) == 0) {
                // gameOver is only set here, once the countdown reaches zero.
                model._gameOver.value = true
            }
        }
    }


    companion object {
        private fun applyAnswer(
            model: GameViewModel,
            correctAnswer: String,
            userAnswer: String,
            doubleChance: Boolean
        ): UserInput {
            // Returns currentInput itself, not a copy.
            return model.currentInput.apply {
                this.correctAnswer = correctAnswer
                this.userAnswer = userAnswer
                showAnswer = true
                this.doubleChance = doubleChance
            }
        }
    }


    fun reduceUserScore() {
        userScore.value.run {
            // postValue applies the change later on the main thread, so userScore still reads the
            // old value right after this call. A score of 5 becomes 3, and a null score stays
            // null.
            _userScore.postValue(this?.minus(helpToolCost))
        }
    }

    /** Loads the round's questions (the stage's, or random ones with no stage) and shows the first. */
    suspend fun loadQuestions(stage: Stage?) {
        // The repository call runs on the caller's dispatcher. Only the list swap and the first
        // playNextQuestion switch to Main.
        val round = repo.getQuestion(stage)
        withContext(Dispatchers.Main) {
            questions.clear()
            questions.addAll(round)
            playNextQuestion(false, false)
        }
    }

    /** Shows the user's score and turns the help tools off below a score of 2. */
    suspend fun loadUserInfo() {
        val score = repo.getUser().score
        _userScore.postValue(score)
        // The tools are rebuilt from the loaded score, falling back to a default UserHelpTools
        // when none is set yet.
        _tools.postValue(UserHelpTools().isHelpToolEnabled(score, tools.value ?: UserHelpTools()))
    }

    /** The skip tool: costs its points, turns itself off and moves on without marking the question. */
    suspend fun skipQuestion() {
        reduceUserScore()
        _tools.value = tools.value?.apply { skipQuestion = false }
        // Unlike an answer, this has no sound, no 2 s delay and no score change beyond the cost,
        // and repo.answers is left as it is.
        checkIfGameFinished()
        startTimer(defaultTime)
    }

    /** Ends the round where it stands: the result is saved and published. */
    suspend fun endGame() {
        // A missing score counts as 0.
        _gameResult.postValue(repo.getGameResult(userScore.value ?: 0))
    }
}
