/*
 * Empty serializable placeholder object with no fields and no JSON data.
 */
package com.ixririx.vms.model.delivery;

import java.io.Serializable;

public class Courier implements Serializable {

    public Courier() {
    }
}
