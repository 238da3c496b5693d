/*
 * Holds a fixed set of integer and string settings as properties of one shared object. Each read
 * and write goes through a delegate made by intPref() or stringPref(), both inherited from
 * NDPreferences. Two methods add a keyed form for integer counts whose keys are only known at run
 * time. A value stored by setCandidateVotes is the one getCandidateVotes reads back for the same
 * key string. The default passed for an unwritten key is 0.
 */
package com.cynovel.proasst

import com.cynovel.proasst.core.NDPreferences

/**
 * As an object there is a single instance, so every caller reads and writes the same properties.
 */
object NDPrefUtils : NDPreferences() {
    /**
     * Fourteen integer properties: a male and female total, then six numbered span pairs.
     */
    var prefVP7to6TotMale by intPref()
    var prefVP7to6TotFemale by intPref()
    var prefVP7to6MaleSpan1 by intPref()
    var prefVP7to6FemaleSpan1 by intPref()
    var prefVP7to6MaleSpan2 by intPref()
    var prefVP7to6FemaleSpan2 by intPref()
    var prefVP7to6MaleSpan3 by intPref()
    var prefVP7to6FemaleSpan3 by intPref()
    var prefVP7to6MaleSpan4 by intPref()
    var prefVP7to6FemaleSpan4 by intPref()
    var prefVP7to6MaleSpan5 by intPref()
    var prefVP7to6FemaleSpan5 by intPref()
    var prefVP7to6MaleSpan6 by intPref()
    var prefVP7to6FemaleSpan6 by intPref()

    /**
     * The same fourteen integers again, each name ending in _2, so a second set of counts is kept
     * apart from the first.
     */
    var prefVP7to6TotMale_2 by intPref()
    var prefVP7to6TotFemale_2 by intPref()
    var prefVP7to6MaleSpan1_2 by intPref()
    var prefVP7to6FemaleSpan1_2 by intPref()
    var prefVP7to6MaleSpan2_2 by intPref()
    var prefVP7to6FemaleSpan2_2 by intPref()
    var prefVP7to6MaleSpan3_2 by intPref()
    var prefVP7to6FemaleSpan3_2 by intPref()
    var prefVP7to6MaleSpan4_2 by intPref()
    var prefVP7to6FemaleSpan4_2 by intPref()
    var prefVP7to6MaleSpan5_2 by intPref()
    var prefVP7to6FemaleSpan5_2 by intPref()
    var prefVP7to6MaleSpan6_2 by intPref()
    var prefVP7to6FemaleSpan6_2 by intPref()

    /**
     * Twelve integers: a total pair plus only five span pairs, one pair fewer than the two blocks
     * above.
     */
    var prefVP8to5TotMale by intPref()
    var prefVP8to5TotFemale by intPref()
    var prefVP8to5MaleSpan1 by intPref()
    var prefVP8to5FemaleSpan1 by intPref()
    var prefVP8to5MaleSpan2 by intPref()
    var prefVP8to5FemaleSpan2 by intPref()
    var prefVP8to5MaleSpan3 by intPref()
    var prefVP8to5FemaleSpan3 by intPref()
    var prefVP8to5MaleSpan4 by intPref()
    var prefVP8to5FemaleSpan4 by intPref()
    var prefVP8to5MaleSpan5 by intPref()
    var prefVP8to5FemaleSpan5 by intPref()

    /**
     * Even the Tot, Used and Unused fields are strings here, so any caller that adds or subtracts
     * them has to parse them first.
     */
    var prefBUSrNo by stringPref()
    var prefCUSrNo by stringPref()
    var prefVVPATSrNo by stringPref()
    var prefPaperSealTot by stringPref()
    var prefPaperSealUsed by stringPref()
    var prefPaperSealUnused by stringPref()
    var prefPaperSealSrNo by stringPref()
    var prefPaperSealSrNoUsed by stringPref()
    var prefPaperSealSrNoUnused by stringPref()
    var prefSpecialTagTot by stringPref()
    var prefSpecialTagUsed by stringPref()
    var prefSpecialTagUnused by stringPref()
    var prefSpecialTagSrNo by stringPref()
    var prefSpecialTagSrNoUsed by stringPref()
    var prefSpecialTagSrNoUnused by stringPref()
    var prefStripSealTot by stringPref()
    var prefStripSealUsed by stringPref()
    var prefStripSealUnused by stringPref()
    var prefStripSealSrNo by stringPref()
    var prefStripSealSrNoUsed by stringPref()
    var prefStripSealSrNoUnused by stringPref()
    var prefPinkSealTot by stringPref()
    var prefPinkSealUsed by stringPref()
    var prefPinkSealUnused by stringPref()
    var prefPinkSealSrNo by stringPref()
    var prefPinkSealSrNoUsed by stringPref()
    var prefPinkSealSrNoUnused by stringPref()
    var prefTenderBallotTot by stringPref()
    var prefTenderBallotUsed by stringPref()
    var prefTenderBallotUnused by stringPref()
    var prefTenderBallotSrNo by stringPref()
    var prefTenderBallotSrNoUsed by stringPref()
    var prefTenderBallotSrNoUnused by stringPref()

    /**
     * Mirror of the string block above with _2 on every name; a field added to one block has no
     * counterpart in the other unless it is added there too.
     */
    var prefBUSrNo_2 by stringPref()
    var prefCUSrNo_2 by stringPref()
    var prefVVPATSrNo_2 by stringPref()
    var prefPaperSealTot_2 by stringPref()
    var prefPaperSealUsed_2 by stringPref()
    var prefPaperSealUnused_2 by stringPref()
    var prefPaperSealSrNo_2 by stringPref()
    var prefPaperSealSrNoUsed_2 by stringPref()
    var prefPaperSealSrNoUnused_2 by stringPref()
    var prefSpecialTagTot_2 by stringPref()
    var prefSpecialTagUsed_2 by stringPref()
    var prefSpecialTagUnused_2 by stringPref()
    var prefSpecialTagSrNo_2 by stringPref()
    var prefSpecialTagSrNoUsed_2 by stringPref()
    var prefSpecialTagSrNoUnused_2 by stringPref()
    var prefStripSealTot_2 by stringPref()
    var prefStripSealUsed_2 by stringPref()
    var prefStripSealUnused_2 by stringPref()
    var prefStripSealSrNo_2 by stringPref()
    var prefStripSealSrNoUsed_2 by stringPref()
    var prefStripSealSrNoUnused_2 by stringPref()
    var prefPinkSealTot_2 by stringPref()
    var prefPinkSealUsed_2 by stringPref()
    var prefPinkSealUnused_2 by stringPref()
    var prefPinkSealSrNo_2 by stringPref()
    var prefPinkSealSrNoUsed_2 by stringPref()
    var prefPinkSealSrNoUnused_2 by stringPref()
    var prefTenderBallotTot_2 by stringPref()
    var prefTenderBallotUsed_2 by stringPref()
    var prefTenderBallotUnused_2 by stringPref()
    var prefTenderBallotSrNo_2 by stringPref()
    var prefTenderBallotSrNoUsed_2 by stringPref()
    var prefTenderBallotSrNoUnused_2 by stringPref()

    /*
    Vote Count Generic store
     */
    fun getCandidateVotes(key: String): Int {
        // A local property delegated with the caller's key, so this one method serves any number
        // of keys. For example, reading key "A" before any write gives the default 0.
        val prefVal by intPref(key, 0)
        // The elvis operator turns a null read into 0, so the caller always gets an Int.
        return prefVal ?: 0
    }

    fun setCandidateVotes(key: String, value: Int) {
        // Declared var so that the assignment below goes through the delegate's setter under the
        // same key.
        var prefVal by intPref(key, 0)
        // A later getCandidateVotes call with this same key reads back this value.
        prefVal = value
    }

}
