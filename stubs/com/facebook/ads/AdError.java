// Stand-in for the Audience Network SDK's AdError: the reason handed to onError.
package com.facebook.ads;

public class AdError {
}
