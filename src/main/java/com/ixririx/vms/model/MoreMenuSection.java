/*
 * A titled group of menu modules. The constructor keeps the given list itself, not a copy, so
 * later changes to it show here.
 */
package com.ixririx.vms.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MoreMenuSection implements Serializable {
    public final String sectionTitle;
    public final ArrayList modules;

    public MoreMenuSection(String sectionTitle, ArrayList modules) {
        this.sectionTitle = sectionTitle;
        this.modules = modules;
    }
}
