/*
 * Holds one named round's scores for an away and a home side, each a ScoreStats of three strings.
 * The ScoreStats setters store values as given while the getters replace empty text, so a stored
 * "" reads back as "0" and the round trip is not exact.
 */
package app.sports.data;

import android.text.TextUtils;

/**
 * The round stats class.
 */
public final class RoundStats {

    /**
     * The scores for each team.
     */
    private ScoreStats away;
    /**
     * The away and home references may be null, and their getters return them with no default,
     * unlike the ScoreStats fields.
     */
    private ScoreStats home;

    /**
     * The name of the round.
     */
    private String roundName;

    public ScoreStats getAway() {
        return away;
    }

    public ScoreStats getHome() {
        return home;
    }

    public String getRoundName() {
        return roundName;
    }

    public void setAway(ScoreStats away) {
        this.away = away;
    }

    public void setHome(ScoreStats home) {
        this.home = home;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    /**
     * The score stats class.
     *
     */
    public static final class ScoreStats {

        /**
         * The score of each team and the full score; getters return "0" when empty.
         */
        private String score_away;
        private String score_full;
        private String score_home;

        /**
         * TextUtils.isEmpty is true only for null or zero length, so "" gives "0", while a single
         * space is not empty and is returned unchanged.
         */
        public String getScore_away() {
            return TextUtils.isEmpty(score_away) ? "0" : score_away;
        }

        public String getScore_full() {
            return TextUtils.isEmpty(score_full) ? "0" : score_full;
        }

        public String getScore_home() {
            return TextUtils.isEmpty(score_home) ? "0" : score_home;
        }

        public void setScore_away(String score_away) {
            this.score_away = score_away;
        }

        public void setScore_full(String score_full) {
            this.score_full = score_full;
        }

        public void setScore_home(String score_home) {
            this.score_home = score_home;
        }
    }
}
