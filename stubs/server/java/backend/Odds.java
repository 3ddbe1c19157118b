package backend;

import com.google.gson.JsonObject;

/**
 * Stands in for the odds feed behind the app's server: one company's odds for one match, worked
 * out from the two teams' ratings in the data set (a Poisson model of goals for football, a normal
 * model of the points margin for basketball) and the company's margin and bias. "Initial" odds are
 * the model's; "current" odds add the company's bias toward the side that the run of the match
 * favours.
 */
final class Odds {
    final int company;
    double home, draw, away; // decimal win odds
    double line, lineHome, lineAway; // handicap given by the home side, and the two waters
    double total, over, under; // over/under line and waters
    double lh, la; // football: expected goals of each side behind these odds

    private Odds(int company) {
        this.company = company;
    }

    static String f(double v) {
        return String.format("%.2f", v);
    }

    /** The half-time line of a full-time line: its half on the nearest quarter, ties away from 0 (so either side reads the same). */
    static double half(double line) {
        return Math.signum(line) * Math.round(Math.abs(line) * 2) / 4.0;
    }

    /** The odds of the company with this id (its initial odds when current is false). */
    static Odds of(Store st, Play p, int companyId, boolean current) {
        JsonObject c = st.company(companyId);
        double margin = c.get("margin").getAsDouble();
        double bias = c.get("bias").getAsDouble();
        if (current) {
            // the market leans toward the side that leads, or the stronger side before kick-off
            long now = st.now();
            int lead = p.state(now) == 0 ? st.rating(p, p.home) - st.rating(p, p.away) : p.score(now, 1) - p.score(now, 0);
            bias += 0.03 * Math.signum(lead);
        }
        double diff = st.rating(p, p.home) - st.rating(p, p.away);
        Odds o = new Odds(companyId);
        if (p.basket) {
            double margin0 = (diff + 3) * 0.8, sd = 12;
            double total0 = 200 + (st.rating(p, p.home) + st.rating(p, p.away) - 150) / 2.0;
            double ph = Math.min(0.97, Math.max(0.03, phi(margin0 / sd) + bias));
            o.home = 1 / (ph * (1 + margin));
            o.away = 1 / ((1 - ph) * (1 + margin));
            o.line = -Math.round(margin0 * 2) / 2.0;
            double pl = Math.min(0.95, Math.max(0.05, phi((margin0 + o.line) / sd) + bias));
            o.lineHome = 1 / (pl * (1 + margin)) - 1;
            o.lineAway = 1 / ((1 - pl) * (1 + margin)) - 1;
            o.total = Math.round(total0 * 2) / 2.0 + 0.5;
            double po = 1 - phi((o.total - total0) / 16);
            o.over = 1 / (po * (1 + margin)) - 1;
            o.under = 1 / ((1 - po) * (1 + margin)) - 1;
            return o;
        }
        double d = (diff + 4) / 25.0, lh = 1.3 * Math.exp(d) * (1 + bias), la = 1.1 * Math.exp(-d) * (1 - bias);
        o.lh = lh;
        o.la = la;
        double ph = 0, pd = 0, pa = 0;
        double[][] grid = grid(lh, la);
        for (int i = 0; i <= 10; i++) {
            for (int j = 0; j <= 10; j++) {
                if (i > j) ph += grid[i][j];
                else if (i == j) pd += grid[i][j];
                else pa += grid[i][j];
            }
        }
        o.home = 1 / (ph * (1 + margin));
        o.draw = 1 / (pd * (1 + margin));
        o.away = 1 / (pa * (1 + margin));
        o.line = -Math.round((lh - la) * 4) / 4.0;
        // the over/under line whose over chance is nearest to even
        o.total = 0.5;
        for (double t = 0.5, best = 1; t < 6; t += 1) {
            double over = 0;
            for (int i = 0; i <= 10; i++) for (int j = 0; j <= 10; j++) if (i + j > t) over += grid[i][j];
            if (Math.abs(over - 0.5) < best) {
                best = Math.abs(over - 0.5);
                o.total = t;
            }
        }
        double pHomeLine = 0, pOver = 0;
        for (int i = 0; i <= 10; i++) {
            for (int j = 0; j <= 10; j++) {
                if (i - j + o.line > 0) pHomeLine += grid[i][j];
                if (i + j > o.total) pOver += grid[i][j];
            }
        }
        pHomeLine = Math.min(0.95, Math.max(0.05, pHomeLine + bias));
        o.lineHome = 1 / (pHomeLine * (1 + margin)) - 1;
        o.lineAway = 1 / ((1 - pHomeLine) * (1 + margin)) - 1;
        o.over = 1 / (pOver * (1 + margin)) - 1;
        o.under = 1 / ((1 - pOver) * (1 + margin)) - 1;
        return o;
    }

    static Odds of(Store st, Play p, int companyId) {
        return of(st, p, companyId, true);
    }

    /** Win/draw/loss probabilities implied by these odds (margin removed). */
    double[] implied() {
        double h = 1 / home, d = draw > 0 ? 1 / draw : 0, a = 1 / away, s = h + d + a;
        return new double[]{h / s, d / s, a / s};
    }

    /** Chances of each score up to 10-10 for the expected goals of the two sides. */
    static double[][] grid(double lh, double la) {
        double[][] g = new double[11][11];
        for (int i = 0; i <= 10; i++) for (int j = 0; j <= 10; j++) g[i][j] = poisson(lh, i) * poisson(la, j);
        return g;
    }

    private static double poisson(double l, int k) {
        double r = Math.exp(-l);
        for (int i = 1; i <= k; i++) r *= l / i;
        return r;
    }

    private static double phi(double x) {
        // logistic approximation of the normal distribution function
        return 1 / (1 + Math.exp(-1.702 * x));
    }
}
