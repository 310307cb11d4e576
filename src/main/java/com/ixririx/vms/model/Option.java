/*
 * Plain label and value pair for one selectable option.
 */
package com.ixririx.vms.model;

import java.io.Serializable;

public class Option implements Serializable {
    public String optionLabel;
    public String optionValue;
}
