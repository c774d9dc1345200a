// Stand-in for Umeng share's UMShareListener (SDK not served by any registry).
// Plain stand-in: the app only declares fields of this type and implements none of its callbacks.
package com.umeng.socialize;

public interface UMShareListener {
}
