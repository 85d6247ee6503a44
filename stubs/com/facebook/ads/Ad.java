// Stand-in for the Audience Network SDK's Ad (the real SDK cannot start on the JVM and calls its
// maker's servers): the handle that listeners are given.
package com.facebook.ads;

public interface Ad {
}
