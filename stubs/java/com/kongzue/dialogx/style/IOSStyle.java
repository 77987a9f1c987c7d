// Stands in for DialogX's IOSStyle (DialogXIOSStyle, not served): DialogX 0.0.49 ships only MaterialStyle,
// whose layouts and settings this style reuses.
package com.kongzue.dialogx.style;

public class IOSStyle extends MaterialStyle {
    public static IOSStyle style() {
        return new IOSStyle();
    }
}
