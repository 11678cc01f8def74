package games.auth;

/** Makes the games client each sign-in attempt runs on. */
public interface Factory {
    GamesApiClient createGamesClient();
}
