// Stand-in for the HeroPlayer marker annotation com.facebook.video.heroplayer.exocustom
// .MetaExoPlayerCustomization (not published): it only marks customised player code.
package com.facebook.video.heroplayer.exocustom;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface MetaExoPlayerCustomization {
    String value() default "";
}
