/*
 * Holds one row of hundred statistics keyed by againstType, with each figure kept as a String and
 * exposed only through plain getters and setters.
 */
package app.odds3;

public final class HundredStats {

    private String againstType;// 	对战类型
    /**
     * Values are stored exactly as received. No range or format check happens here, so a rate
     * field may hold any text or null.
     */
    private String hundredIndex;// 	百家量化指数
    private String hundredReturnPer;// 	百家返还率
    private String hundredWinPer;// 	百家胜率

    public String getAgainstType() {
        return againstType;
    }

    public String getHundredIndex() {
        return hundredIndex;
    }

    public String getHundredReturnPer() {
        return hundredReturnPer;
    }

    public String getHundredWinPer() {
        return hundredWinPer;
    }

    public void setAgainstType(String againstType) {
        this.againstType = againstType;
    }

    public void setHundredIndex(String hundredIndex) {
        this.hundredIndex = hundredIndex;
    }

    public void setHundredReturnPer(String hundredReturnPer) {
        this.hundredReturnPer = hundredReturnPer;
    }

    public void setHundredWinPer(String hundredWinPer) {
        this.hundredWinPer = hundredWinPer;
    }
}
