/*
 * Stand-in for the push service's client SDK, which no reachable registry serves: the members
 * JPushUtils calls. It keeps what it is told and sends nothing.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
