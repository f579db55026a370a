// Stand-in for a callback type of the analytics SDK that app.core.SdkClient stands in for; the
// app calls none of its members.
package app.callback;

public interface LegacyCallback {
}
