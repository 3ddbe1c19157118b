package rebound;

/**
 * A team's 积分 and 排行.
 */
public final class RankInfo {
    private String score;
    private String rank;

    public String getScore() {
        return this.score;
    }

    public String getRank() {
        return this.rank;
    }
}
