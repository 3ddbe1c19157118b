/*
 * Holds a match-analysis JSON payload as a tree of plain mutable holders that Gson fills by
 * reflection. The root keeps two branches of the same shape, read from the keys LetWin and Win.
 * Each branch carries per-outcome hit statistics with a prediction pair, chart data split into a
 * label list and per-outcome series, and per-outcome figures with one hot-team entry. Nothing here
 * validates or derives a value: getters return exactly what was parsed or last set, and a key
 * absent from the JSON leaves its field null, or false for the one boolean.
 */
package app.data.analysis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MatchAnalysis {
    /**
     * Only these two root fields are bound to explicit JSON keys, which differ in case from the
     * field names. Every other field has no annotation, so under Gson's default naming it is
     * matched by its exact Java name, such as x_avis or hitNum. Renaming such a field makes it
     * stop being filled, with no error.
     */
    @SerializedName("LetWin")
    private AnalysisSide letWin;
    @SerializedName("Win")
    private AnalysisSide win;

    public AnalysisSide getLetWin() {
        return this.letWin;
    }

    public AnalysisSide getWin() {
        return this.win;
    }

    public void setLetWin(AnalysisSide analysisSide) {
        this.letWin = analysisSide;
    }

    public void setWin(AnalysisSide analysisSide) {
        this.win = analysisSide;
    }

    /**
     * Static nested, like every type below, so Gson can create it with no enclosing MatchAnalysis
     * instance. Both root fields use this shape, so a path such as getWin().getAnalyze().getDraw()
     * works for either branch, but each step returns null when the JSON left out that object.
     */
    public static final class AnalysisSide {
        private AnalyzeDetail analyze;
        private AxisList axisList;
        private DevInfo dev;

        public AnalyzeDetail getAnalyze() {
            return this.analyze;
        }

        public AxisList getAxisList() {
            return this.axisList;
        }

        public DevInfo getDev() {
            return this.dev;
        }

        public void setAnalyze(AnalyzeDetail analyzeDetail) {
            this.analyze = analyzeDetail;
        }

        public void setAxisList(AxisList axisList) {
            this.axisList = axisList;
        }

        public void setDev(DevInfo devInfo) {
            this.dev = devInfo;
        }

        public static final class AnalyzeDetail {
            /**
             * Primitive, so a payload without a bLetWin key parses as false rather than null.
             */
            private boolean bLetWin;
            private OutcomeStats draw;
            private OutcomeStats lose;
            private PredictPair predict;
            private OutcomeStats win;

            public OutcomeStats getDraw() {
                return this.draw;
            }

            public OutcomeStats getLose() {
                return this.lose;
            }

            public PredictPair getPredict() {
                return this.predict;
            }

            public OutcomeStats getWin() {
                return this.win;
            }

            public boolean isbLetWin() {
                return this.bLetWin;
            }

            public void setDraw(OutcomeStats outcomeStats) {
                this.draw = outcomeStats;
            }

            public void setLose(OutcomeStats outcomeStats) {
                this.lose = outcomeStats;
            }

            public void setWin(OutcomeStats outcomeStats) {
                this.win = outcomeStats;
            }

            public void setbLetWin(boolean bLetWin) {
                this.bLetWin = bLetWin;
            }

            /**
             * Every figure here is a String, counts and percentages included. Gson's String
             * adapter also accepts JSON numbers, so a value sent as 3 reads back as "3", and
             * callers must parse it before doing arithmetic.
             */
            public static final class OutcomeStats {
                private String dev;
                private String hitNum;
                private String hitPer;
                private String sameDev;
                private String type;
                private String upsetPer;

                public String getDev() {
                    return this.dev;
                }

                public String getHitNum() {
                    return this.hitNum;
                }

                public String getHitPer() {
                    return this.hitPer;
                }

                public String getSameDev() {
                    return this.sameDev;
                }

                public String getType() {
                    return this.type;
                }

                public String getUpsetPer() {
                    return this.upsetPer;
                }

                public void setDev(String dev) {
                    this.dev = dev;
                }

                public void setHitNum(String hitNum) {
                    this.hitNum = hitNum;
                }

                public void setHitPer(String hitPer) {
                    this.hitPer = hitPer;
                }

                public void setSameDev(String sameDev) {
                    this.sameDev = sameDev;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUpsetPer(String upsetPer) {
                    this.upsetPer = upsetPer;
                }
            }

            /**
             * Has getters but no setters, so first and second are filled only by Gson writing the
             * private fields directly. A PredictPair built by hand keeps both as null.
             */
            public static final class PredictPair {
                private String first;
                private String second;

                public String getFirst() {
                    return this.first;
                }

                public String getSecond() {
                    return this.second;
                }
            }
        }

        /**
         * The label list and the series are stored independently, and nothing here ties the length
         * of x_avis to the lengths of the lists in y_avis. A chart that draws them together has to
         * check that they line up.
         */
        public static final class AxisList {
            private List<String> x_avis;
            private AxisSeries y_avis;

            public List<String> getX_avis() {
                return this.x_avis;
            }

            public AxisSeries getY_avis() {
                return this.y_avis;
            }

            /**
             * Stores the caller's list itself, so later changes to that list show through
             * getX_avis.
             */
            public void setX_avis(List<String> list) {
                this.x_avis = list;
            }

            public void setY_avis(AxisSeries axisSeries) {
                this.y_avis = axisSeries;
            }

            /**
             * Elements are typed Object, so Gson picks their runtime types. With its default
             * settings a JSON number becomes a Double and a JSON object becomes a map, so [1, 2]
             * reads back as 1.0 and 2.0, and callers must cast or convert each element.
             */
            public static final class AxisSeries {
                private List<Object> draw;
                private List<Object> lose;
                private List<Object> win;

                public List<Object> getDraw() {
                    return this.draw;
                }

                public List<Object> getLose() {
                    return this.lose;
                }

                public List<Object> getWin() {
                    return this.win;
                }

                public void setDraw(List<Object> list) {
                    this.draw = list;
                }

                public void setLose(List<Object> list) {
                    this.lose = list;
                }

                public void setWin(List<Object> list) {
                    this.win = list;
                }
            }
        }

        public static final class DevInfo {
            private DevStats draw;
            private HotTeam hot;
            private DevStats lose;
            private DevStats win;

            public DevStats getDraw() {
                return this.draw;
            }

            public HotTeam getHot() {
                return this.hot;
            }

            public DevStats getLose() {
                return this.lose;
            }

            public DevStats getWin() {
                return this.win;
            }

            public void setDraw(DevStats devStats) {
                this.draw = devStats;
            }

            public void setHot(HotTeam hotTeam) {
                this.hot = hotTeam;
            }

            public void setLose(DevStats devStats) {
                this.lose = devStats;
            }

            public void setWin(DevStats devStats) {
                this.win = devStats;
            }

            /**
             * Four text figures per outcome, kept as strings like the other statistics, so odds or
             * pr must be parsed before numeric comparison.
             */
            public static final class DevStats {
                private String dev;
                private String odds;
                private String pr;
                private String support;

                public String getDev() {
                    return this.dev;
                }

                public String getOdds() {
                    return this.odds;
                }

                public String getPr() {
                    return this.pr;
                }

                public String getSupport() {
                    return this.support;
                }

                public void setDev(String dev) {
                    this.dev = dev;
                }

                public void setOdds(String odds) {
                    this.odds = odds;
                }

                public void setPr(String pr) {
                    this.pr = pr;
                }

                public void setSupport(String support) {
                    this.support = support;
                }
            }

            public static final class HotTeam {
                private String hot;
                private String strength;
                private String team;

                public String getHot() {
                    return this.hot;
                }

                public String getStrength() {
                    return this.strength;
                }

                public String getTeam() {
                    return this.team;
                }

                public void setHot(String hot) {
                    this.hot = hot;
                }

                public void setStrength(String strength) {
                    this.strength = strength;
                }

                public void setTeam(String team) {
                    this.team = team;
                }
            }
        }
    }
}
