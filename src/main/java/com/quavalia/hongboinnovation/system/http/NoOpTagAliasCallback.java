/*
 * A tag and alias callback that ignores every result, passed by the two-argument
 * JPushUtils.setAlias.
 */
package com.quavalia.hongboinnovation.system.http;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

final class NoOpTagAliasCallback implements TagAliasCallback {
									@Override
									public void gotResult(int responseCode, String alias, Set<String> tags) {

									}
								}
