// Stand-in for the number-picker library's ActionEnum: what changed a picker's value.
package com.cynovel.numpicker.enums;

public enum ActionEnum {
    INCREMENT, DECREMENT, MANUAL
}
