// Stand-in for com.bumptech.glide.manager.Lifecycle: only passed on to RequestManager; requests here are
// not tied to a lifecycle.
package com.bumptech.glide.manager;

public interface Lifecycle {
}
