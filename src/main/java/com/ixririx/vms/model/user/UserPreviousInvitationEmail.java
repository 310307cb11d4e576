package com.ixririx.vms.model.user;

import java.io.Serializable;

/**
 * One e-mail address the user sent invitations to before. selected is its tick in the picker,
 * added that it is shown as a chip on the invitation.
 */
public class UserPreviousInvitationEmail implements Serializable {
    /**
     * Starts as "" so it is never null before it is set.
     */
    public String email = "";
    public boolean selected;
    public boolean added;
}
