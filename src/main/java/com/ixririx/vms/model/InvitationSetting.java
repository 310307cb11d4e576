/*
 * Holds whether invitations are enabled, plus their AccessGroup setting items.
 */
package com.ixririx.vms.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InvitationSetting implements Serializable {
    public boolean enabled;
    public ArrayList<AccessGroup> settingItems;
}
