// Stand-in for NewbieGuide: the shape cut out around a highlighted view.
package com.app.hubert.guide.model;

public interface HighLight {
    enum Shape { ROUND_RECTANGLE }
}
