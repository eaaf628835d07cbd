package belnovan

/**
 * statistics.json: the exact return-code mappings and the error segments (inclusive bounds) that
 * map the rest.
 */
class CodeStatusInfo {
    var info: List<CodeStatus>? = null
    var errSegment: List<ErrSegment>? = null

    class CodeStatus {
        var ret: Int = 0
        var retCodeStatus: Int = 0
    }

    class ErrSegment {
        var min: Int = 0
        var max: Int = 0
        var retCodeStatus: Int = 0
    }
}
