package push

/**
 * Live-score push "flush.matchdatacount": a match's data-count update.
 */
class MatchDataCountBean
