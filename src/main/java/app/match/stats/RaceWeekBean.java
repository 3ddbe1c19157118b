/*
 * Holds the state of one selectable week entry: a select flag, an int show type, a type string and
 * a display name, each with a plain getter and setter.
 */
package app.match.stats;

public final class RaceWeekBean {

    /**
     * False until setSelect(true) is called. Nothing here clears other entries, so keeping one
     * selection at a time is up to the caller.
     */
    private boolean select;
    private int showType;
    private String type;
    private String weekName;


    public int getShowType() {
        return this.showType;
    }

    public String getType() {
        return this.type;
    }

    public String getWeekName() {
        return this.weekName;
    }

    public boolean isSelect() {
        return this.select;
    }

    public void setSelect(boolean z) {
        this.select = z;
    }

    public void setShowType(int i) {
        this.showType = i;
    }

    public void setType(String str) {
        this.type = str;
    }

    public void setWeekName(String str) {
        this.weekName = str;
    }

}
