// Stand-in for MPAndroidChart's IHighlighter: the type of a chart's tap highlighter (the replacement
// PieChart draws no highlights).
package com.github.mikephil.charting.highlight;

/**
 * Empty here; the library's IHighlighter declares getHighlight(x, y).
 */
public interface IHighlighter {
}
