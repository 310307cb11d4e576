// Stand-in for com.bumptech.glide.manager.RequestManagerTreeNode: only passed on to RequestManager.
package com.bumptech.glide.manager;

public interface RequestManagerTreeNode {
}
