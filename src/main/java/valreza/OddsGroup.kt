package valreza

/**
 * One block of odds rows: the odds themselves, then 总计, 五大 and 同赛.
 */
class OddsGroup {
    var odds: ValreZaBaseBean? = null
    var total: ValreZaBaseBean? = null
    var five: ValreZaBaseBean? = null
    var same: ValreZaBaseBean? = null
}
