/*
 * Holds one quiz stage, with its category, stage score and lock flag, and lets it pass between
 * Android components as a Parcelable.
 */
package dev.ayoub.quizgame.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class Stage(val id: Int, val categoryID: Int, val stageScore: Int, var isLocked: Int) : Parcelable {

    var numberOfCorrectAnswers: Int = 0

    var userCurrentScore: Int = 0

    fun isStageLocked(): Boolean = isLocked == 1

    /**
     * Only the four constructor values are written, in this order, which createFromParcel reads
     * back in the same order; the two counters above are not parcelled and come back as 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(categoryID)
        parcel.writeInt(stageScore)
        parcel.writeInt(isLocked)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Stage> {
        override fun createFromParcel(parcel: Parcel): Stage {
            return Stage(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Stage?> {
            return arrayOfNulls(size)
        }
    }

}
