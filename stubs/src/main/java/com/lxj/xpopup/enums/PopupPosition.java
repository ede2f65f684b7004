// Stand-in for XPopup: where an attached popup opens (below its view unless Top).
package com.lxj.xpopup.enums;

public enum PopupPosition { Top }
