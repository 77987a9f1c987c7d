// Stands in for Android-PickerView's wheel item interface (wheelview module), which no registry serves.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
