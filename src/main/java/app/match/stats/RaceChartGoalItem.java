/*
 * Holds one match row as a plain data holder. It stores the two team ids, names and scores, league
 * and issue identifiers, match state and time, three odds strings and several int result codes. No
 * field is derived from another, and no getter computes anything. Several fields have getters but
 * no setter in this class: downOdds, goal, handicapResult, isUpOdds, overunderResult, selectTab
 * and upOdds. Through these methods they keep their defaults of null or 0.
 */
package app.match.stats;

public final class RaceChartGoalItem {

    private String awayId;
    private String awayName;
    /**
     * Scores are strings, not numbers, so comparing or adding them needs parsing first, and a null
     * or non-numeric value must be handled.
     */
    private String awayScore;
    /**
     * Can be read but not set through this class, so it stays null unless assigned by other means.
     */
    private String downOdds;
    private String goal;
    /**
     * Int result code with no setter here, so it stays 0 unless assigned by other means. Its
     * meaning is not defined in this class.
     */
    private int handicapResult;
    private String homeId;
    private String homeName;
    private String homeScore;
    private String id;
    /**
     * Held as an int, not a boolean, so any value, not just 0 or 1, can be stored and read back.
     */
    private int isUpOdds;
    /**
     * issueNum and issueNumSort are separate strings with independent setters. Nothing keeps them
     * consistent.
     */
    private String issueNum;
    private String issueNumSort;
    private String leagueId;
    private String leagueName;
    /**
     * Int code set through setMatchResult. A row that never had it set reads back as 0.
     */
    private int matchResult;
    private String matchState;
    private String matchTime;
    /**
     * The three odds values are stored as independent strings and are not parsed or checked
     * against one another.
     */
    private String odds1;
    private String odds2;
    private String odds3;
    /**
     * Read-only through this class, like handicapResult, so it defaults to 0.
     */
    private int overunderResult;
    private String rang;
    /**
     * No setter here. It reads back 0 unless assigned by other means.
     */
    private int selectTab;
    /**
     * Unlike the score strings this is an int, so it is 0, not null, when unset.
     */
    private int totalGoal;
    private String upOdds;

    public String getAwayId() {
        return this.awayId;
    }

    public String getAwayName() {
        return this.awayName;
    }

    public String getAwayScore() {
        return this.awayScore;
    }

    public String getDownOdds() {
        return this.downOdds;
    }

    public String getGoal() {
        return this.goal;
    }

    public int getHandicapResult() {
        return this.handicapResult;
    }

    public String getHomeId() {
        return this.homeId;
    }

    public String getHomeName() {
        return this.homeName;
    }

    public String getHomeScore() {
        return this.homeScore;
    }

    public String getId() {
        return this.id;
    }

    public int getIsUpOdds() {
        return this.isUpOdds;
    }

    public String getIssueNum() {
        return this.issueNum;
    }

    public String getIssueNumSort() {
        return this.issueNumSort;
    }

    public String getLeagueId() {
        return this.leagueId;
    }

    public String getLeagueName() {
        return this.leagueName;
    }

    public int getMatchResult() {
        return this.matchResult;
    }

    public String getMatchState() {
        return this.matchState;
    }

    public String getMatchTime() {
        return this.matchTime;
    }

    public String getOdds1() {
        return this.odds1;
    }

    public String getOdds2() {
        return this.odds2;
    }

    public String getOdds3() {
        return this.odds3;
    }

    public int getOverunderResult() {
        return this.overunderResult;
    }

    public String getRang() {
        return this.rang;
    }

    public int getSelectTab() {
        return this.selectTab;
    }

    public int getTotalGoal() {
        return this.totalGoal;
    }

    public String getUpOdds() {
        return this.upOdds;
    }

    public void setAwayId(String str) {
        this.awayId = str;
    }

    public void setAwayName(String str) {
        this.awayName = str;
    }

    public void setAwayScore(String str) {
        this.awayScore = str;
    }

    public void setHomeId(String str) {
        this.homeId = str;
    }

    public void setHomeName(String str) {
        this.homeName = str;
    }

    public void setHomeScore(String str) {
        this.homeScore = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setIssueNum(String str) {
        this.issueNum = str;
    }

    public void setIssueNumSort(String str) {
        this.issueNumSort = str;
    }

    public void setLeagueId(String str) {
        this.leagueId = str;
    }

    public void setLeagueName(String str) {
        this.leagueName = str;
    }

    public void setMatchResult(int i) {
        this.matchResult = i;
    }

    public void setMatchState(String str) {
        this.matchState = str;
    }

    public void setMatchTime(String str) {
        this.matchTime = str;
    }

    public void setOdds1(String str) {
        this.odds1 = str;
    }

    public void setOdds2(String str) {
        this.odds2 = str;
    }

    public void setOdds3(String str) {
        this.odds3 = str;
    }

    public void setRang(String str) {
        this.rang = str;
    }

    public void setTotalGoal(int i) {
        this.totalGoal = i;
    }
}
