// Stand-in for EasyNavigation's Anim: the animation of a tab's icon when it gets selected.
package com.next.easynavigation.constant;

public enum Anim {
    ZoomIn
}
