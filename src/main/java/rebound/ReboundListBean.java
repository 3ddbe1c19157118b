package rebound;

/**
 * One team's rebound row: its rebound count, then the rate in the same match type, against the same
 * team and in the trend, each with its tip.
 */
public final class ReboundListBean {
    private String teamId;
    private String teamStr;
    private Rebound rebound;
    private Record sameMatch;
    private Record sameTeam;
    private Record trend;

    public static final class Rebound {
        private String reboundNum;
        private String reboundTips;
        private String color;

        public String getReboundNum() {
            return this.reboundNum;
        }

        public String getReboundTips() {
            return this.reboundTips;
        }

        public String getColor() {
            return this.color;
        }
    }

    public static final class Record {
        private String reboundPer;   // "-" when missing
        private String recordTips;
        private ResultPair predict;

        public String getReboundPer() {
            return this.reboundPer;
        }

        public String getRecordTips() {
            return this.recordTips;
        }

        public ResultPair getPredict() {
            return this.predict;
        }
    }

    /** 胜, 平 or 负, first and second choice. */
    public static final class ResultPair {
        private String first;
        private String second;

        public String getFirst() {
            return this.first;
        }

        public String getSecond() {
            return this.second;
        }
    }

    public String getTeamId() {
        return this.teamId;
    }

    public String getTeamStr() {
        return this.teamStr;
    }

    public Rebound getRebound() {
        return this.rebound;
    }

    public Record getSameMatch() {
        return this.sameMatch;
    }

    public Record getSameTeam() {
        return this.sameTeam;
    }

    public Record getTrend() {
        return this.trend;
    }
}
