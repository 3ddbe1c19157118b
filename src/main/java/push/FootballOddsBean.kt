package push

/**
 * Live-score push "flush.oddspage" / "bsk.flush.oddspage": a match's page of handicap odds (hp).
 */
class FootballOddsBean {
    var hp: List<HandicapItem>? = null

    class HandicapItem
}
