/*
 * Holds a match analysis as a tree of plain mutable objects with no behaviour: the top level has
 * three sections, each a nested class whose fields are further nested records. Every getter hands
 * back the stored reference itself and every setter replaces it, so nothing is copied or
 * validated. Object fields stay null and int fields stay 0 until a setter runs. Readers should
 * walk the tree null-checking each level, since any section or sub-record may be absent.
 */
package app.match.prediction;

/**
 * Data model for a match analysis: historical records ({@link HistoryInfo}),
 * recent form ({@link RecentResult}) and a prediction summary ({@link PredictSummary}).
 */
public final class MatchAnalysis {

    /** Historical records and opening European odds. */
    public static final class HistoryInfo {
        /**
         * Each of the four HistoryResult fields is a separate object, and none is derived from
         * another, so filling one leaves the rest null.
         */
        private HistoryResult cross_his_result;
        /** Opening European odds. */
        private FirstOdds europe_odds;
        private HistoryResult europe_odds_his_result;
        private HistoryResult handicap_his_result;
        private HistoryResult home_away_his_result;

        /**
         * Returns the live object, so a caller that mutates the returned HistoryResult changes
         * this HistoryInfo too.
         */
        public HistoryResult getCross_his_result() {
            return cross_his_result;
        }

        public FirstOdds getEurope_odds() {
            return europe_odds;
        }

        public HistoryResult getEurope_odds_his_result() {
            return europe_odds_his_result;
        }

        public HistoryResult getHandicap_his_result() {
            return handicap_his_result;
        }

        public HistoryResult getHome_away_his_result() {
            return home_away_his_result;
        }

        public void setCross_his_result(HistoryResult cross_his_result) {
            this.cross_his_result = cross_his_result;
        }

        /**
         * Replaces the whole odds group at once; HistoryInfo has no per-price setter, so changing
         * one price means fetching the FirstOdds and calling its own setter.
         */
        public void setEurope_odds(FirstOdds europe_odds) {
            this.europe_odds = europe_odds;
        }

        public void setEurope_odds_his_result(HistoryResult europe_odds_his_result) {
            this.europe_odds_his_result = europe_odds_his_result;
        }

        public void setHandicap_his_result(HistoryResult handicap_his_result) {
            this.handicap_his_result = handicap_his_result;
        }

        public void setHome_away_his_result(HistoryResult home_away_his_result) {
            this.home_away_his_result = home_away_his_result;
        }

        /** Opening home/draw/away odds. */
        public static final class FirstOdds {
            /**
             * Odds are kept as Strings and never parsed here; a caller doing arithmetic must
             * convert them and handle null or text that is not a number.
             */
            private String first_awaywin;
            private String first_draw;
            private String first_homewin;

            public String getFirst_awaywin() {
                return first_awaywin;
            }

            public String getFirst_draw() {
                return first_draw;
            }

            public String getFirst_homewin() {
                return first_homewin;
            }

            public void setFirst_awaywin(String first_awaywin) {
                this.first_awaywin = first_awaywin;
            }

            public void setFirst_draw(String first_draw) {
                this.first_draw = first_draw;
            }

            public void setFirst_homewin(String first_homewin) {
                this.first_homewin = first_homewin;
            }
        }

        /** A win/draw/loss record, both as raw counts and as percentages, plus a label. */
        public static final class HistoryResult {
            /**
             * num and per describe the same record in two forms, but nothing ties them together,
             * so updating the counts does not refresh the percentages.
             */
            private HistoryCount num;
            private HistoryPercent per;
            /**
             * title is only stored and returned; no code here reads it.
             */
            private String title;

            public HistoryCount getNum() {
                return num;
            }

            public HistoryPercent getPer() {
                return per;
            }

            public String getTitle() {
                return title;
            }

            public void setNum(HistoryCount num) {
                this.num = num;
            }

            public void setPer(HistoryPercent per) {
                this.per = per;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /** Raw W/D/L counts. */
            public static final class HistoryCount {
                /**
                 * Counts default to 0, so a HistoryCount that is built but never filled reads as a
                 * 0-0-0 record rather than as missing data.
                 */
                private int draw;
                private int loss;
                private int win;

                public int getDraw() {
                    return draw;
                }

                public int getLoss() {
                    return loss;
                }

                public int getWin() {
                    return win;
                }

                public void setDraw(int draw) {
                    this.draw = draw;
                }

                public void setLoss(int loss) {
                    this.loss = loss;
                }

                public void setWin(int win) {
                    this.win = win;
                }
            }

            /** W/D/L percentages as strings. */
            public static final class HistoryPercent {
                /**
                 * Percentages are opaque Strings set from outside, and none is computed from
                 * HistoryCount, so counts of 6 wins, 2 draws and 2 losses do not by themselves
                 * yield a 60% win_per here.
                 */
                private String draw_per;
                private String loss_per;
                private String win_per;

                public String getDraw_per() {
                    return draw_per;
                }

                public String getLoss_per() {
                    return loss_per;
                }

                public String getWin_per() {
                    return win_per;
                }

                public void setDraw_per(String draw_per) {
                    this.draw_per = draw_per;
                }

                public void setLoss_per(String loss_per) {
                    this.loss_per = loss_per;
                }

                public void setWin_per(String win_per) {
                    this.win_per = win_per;
                }
            }
        }
    }

    /** Recent form: last-10 home/away splits plus the last-6 cross record. */
    public static final class RecentResult {
        /**
         * The four RecentGoalStats slots and the one RecentCount slot share no state; each is null
         * until its own setter is called.
         */
        private RecentGoalStats near10_away_away_result;
        private RecentGoalStats near10_away_result;
        private RecentGoalStats near10_home_home_result;
        private RecentGoalStats near10_home_result;
        /**
         * Uses RecentCount, which has no goal fields, so this record cannot report goals scored or
         * conceded.
         */
        private RecentCount near6_cross_result;

        public RecentGoalStats getNear10_away_away_result() {
            return near10_away_away_result;
        }

        public RecentGoalStats getNear10_away_result() {
            return near10_away_result;
        }

        public RecentGoalStats getNear10_home_home_result() {
            return near10_home_home_result;
        }

        public RecentGoalStats getNear10_home_result() {
            return near10_home_result;
        }

        public RecentCount getNear6_cross_result() {
            return near6_cross_result;
        }

        public void setNear10_away_away_result(RecentGoalStats v) {
            this.near10_away_away_result = v;
        }

        public void setNear10_away_result(RecentGoalStats v) {
            this.near10_away_result = v;
        }

        public void setNear10_home_home_result(RecentGoalStats v) {
            this.near10_home_home_result = v;
        }

        public void setNear10_home_result(RecentGoalStats v) {
            this.near10_home_result = v;
        }

        public void setNear6_cross_result(RecentCount v) {
            this.near6_cross_result = v;
        }

        /** W/D/L record plus goals scored and conceded. */
        public static final class RecentGoalStats {
            /**
             * concede and goal are plain totals stored beside the W/D/L counts, not derived from
             * them.
             */
            private int concede;
            private int draw;
            private int goal;
            private int loss;
            /**
             * num is stored on its own, not computed. Nothing checks that it equals win + draw +
             * loss, so values such as num 10 with 5 wins, 3 draws and 1 loss are accepted as
             * given.
             */
            private int num;
            private int win;

            public int getConcede() {
                return concede;
            }

            public int getDraw() {
                return draw;
            }

            public int getGoal() {
                return goal;
            }

            public int getLoss() {
                return loss;
            }

            public int getNum() {
                return num;
            }

            public int getWin() {
                return win;
            }

            public void setConcede(int concede) {
                this.concede = concede;
            }

            public void setDraw(int draw) {
                this.draw = draw;
            }

            public void setGoal(int goal) {
                this.goal = goal;
            }

            public void setLoss(int loss) {
                this.loss = loss;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setWin(int win) {
                this.win = win;
            }
        }

        /** Plain W/D/L count record without goal totals. */
        public static final class RecentCount {
            private int draw;
            private int loss;
            /**
             * As in RecentGoalStats, num is an independent field, so whoever calls the setters
             * must keep the record consistent.
             */
            private int num;
            private int win;

            public int getDraw() {
                return draw;
            }

            public int getLoss() {
                return loss;
            }

            public int getNum() {
                return num;
            }

            public int getWin() {
                return win;
            }

            public void setDraw(int draw) {
                this.draw = draw;
            }

            public void setLoss(int loss) {
                this.loss = loss;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setWin(int win) {
                this.win = win;
            }
        }
    }

    /** Prediction summary. */
    public static final class PredictSummary {
        /**
         * All three summary values are Strings returned exactly as set, with no parsing or
         * formatting.
         */
        private String first;
        /**
         * right_per is a String like the other percentage fields, so no numeric range check
         * applies to it.
         */
        private String right_per;
        private String second;

        public String getFirst() {
            return first;
        }

        public String getRight_per() {
            return right_per;
        }

        public String getSecond() {
            return second;
        }

        public void setFirst(String v) {
            this.first = v;
        }

        public void setRight_per(String v) {
            this.right_per = v;
        }

        public void setSecond(String v) {
            this.second = v;
        }
    }

    /**
     * The three top-level sections are independent and each may be null, for example when only
     * base_info was set.
     */
    private HistoryInfo adv_info;
    private RecentResult base_info;
    private PredictSummary predict;

    /**
     * Returns null until setAdv_info is called, so callers chaining into getEurope_odds() must
     * check each step.
     */
    public HistoryInfo getAdv_info() {
        return adv_info;
    }

    public RecentResult getBase_info() {
        return base_info;
    }

    public PredictSummary getPredict() {
        return predict;
    }

    /**
     * Replaces the section reference without merging, so any values in the old HistoryInfo that v
     * lacks are lost.
     */
    public void setAdv_info(HistoryInfo v) {
        adv_info = v;
    }

    public void setBase_info(RecentResult v) {
        base_info = v;
    }

    public void setPredict(PredictSummary v) {
        predict = v;
    }
}
