package push

/**
 * Live-score push "flush.odds" / "bsk.flush.odds": one match's odds update.
 */
class OddsBean
