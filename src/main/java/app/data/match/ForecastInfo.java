/*
 * Mutable holder for two strings, forecast and medium, set and read through plain accessors with
 * no validation.
 */
package app.data.match;

public final class ForecastInfo {
    private String forecast;
    private String medium;

    public String getForecast() {
        return forecast;
    }

    public String getMedium() {
        return medium;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

}
