// Stand-in for the number-picker library's ValueChangedListener: told each new value and what set it.
package com.cynovel.numpicker.interfaces;

import com.cynovel.numpicker.enums.ActionEnum;

public interface ValueChangedListener {
    void valueChanged(int value, ActionEnum action);
}
