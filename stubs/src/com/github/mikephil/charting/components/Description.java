// Stand-in for MPAndroidChart v3.1 (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// the chart's description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
