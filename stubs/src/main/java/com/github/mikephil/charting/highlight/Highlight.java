// Stand-in for MPAndroidChart: marks a touched entry; the marker gets the entry itself beside it.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
