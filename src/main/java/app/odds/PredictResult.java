/*
 * Plain bean grouping prediction statistics for the win, draw and loss outcomes. Each outcome is a
 * nested PredictStat holding per and rank strings, kept as received with no logic or validation.
 */
package app.odds;

public final class PredictResult {
    private PredictStat draw;
    private PredictStat loss;
    private PredictStat win;

    /**
     * Static nested class, so a PredictStat can be created without an enclosing PredictResult
     * instance.
     */
    public static final class PredictStat {
        /**
         * Both values stay strings; any numeric reading or formatting is left to the callers.
         */
        private String per;
        private String rank;

        public String getPer() {
            return this.per;
        }

        public String getRank() {
            return this.rank;
        }

        public void setPer(String str) {
            this.per = str;
        }

        public void setRank(String str) {
            this.rank = str;
        }
    }

    public PredictStat getDraw() {
        return this.draw;
    }

    public PredictStat getLoss() {
        return this.loss;
    }

    public PredictStat getWin() {
        return this.win;
    }

    public void setDraw(PredictStat predictStat) {
        this.draw = predictStat;
    }

    public void setLoss(PredictStat predictStat) {
        this.loss = predictStat;
    }

    public void setWin(PredictStat predictStat) {
        this.win = predictStat;
    }
}
