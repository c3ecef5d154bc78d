/*
 * An empty style object. Its Builder only creates a new instance and carries no settings.
 */
package com.welmedex.survival.ads;

public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
