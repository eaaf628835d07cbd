package com.welvevia.media.recoder

/**
 * The transcription of a recorded voice as the speech service returns it (JSON, read with Gson):
 * one entry a sentence ([lattice2]), each with its begin / end time (ms, as text) and its words.
 */
class VoiceResultV2 {
    var lattice2: List<Lattice2> = emptyList()

    class Lattice2 {
        var json_1best: Json1Best = Json1Best()
    }

    class Json1Best {
        var st: Sentence = Sentence()
    }

    /** A sentence: begin and end time, and its results ([rt]). */
    class Sentence {
        var bg: String = "0"
        var ed: String = "0"
        var rt: List<Result> = emptyList()
    }

    /** A result: its word slots ([ws]). */
    class Result {
        var ws: List<WordSlot> = emptyList()
    }

    /** A word slot: its candidate words ([cw]). */
    class WordSlot {
        var cw: List<Word> = emptyList()
    }

    /** A candidate word ([w]: its text). */
    class Word {
        var w: String = ""
    }
}
