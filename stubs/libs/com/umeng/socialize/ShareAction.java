// Stand-in for Umeng share's ShareAction (SDK not served by any registry).
// Plain stand-in: the app only declares fields of this type and calls none of its members.
package com.umeng.socialize;

public class ShareAction {
}
