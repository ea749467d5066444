/*
 * Turns a nutrient amount into a percentage of a fixed daily reference value, picked by the
 * nutrient's string resource id.
 */
package com.qualalix.connect_common.utilities;

import com.qualalix.connect_common.R;

public class PercentageUtility
{
    static int CALORIES = 2000;
    static int CHOLESTEROL = 300;
    static int DIETARY = 25;
    static int PROTEIN = 50;
    static int SODIUM = 2400;
    static int TOTAL_CARBOHYDRATES = 300;
    static int TOTAL_FAT = 65;

    /**
     * inValue must be an integer string, or Integer.parseInt throws NumberFormatException. A zero
     * title or a null value gives "--", and so does a title that matches no nutrient, because its
     * divider is 0.
     */
    public static String GetPercentage(int inTitle, String inValue)
    {
        if (inTitle == 0 || inValue == null)
        {
            return "--";
        }
        if(inTitle== R.string.Calories){
            return CalculatePercentage(Integer.parseInt(inValue),CALORIES);
        } else if(inTitle== R.string.Cholesterol){
            return CalculatePercentage(Integer.parseInt(inValue),CHOLESTEROL);
        } else if(inTitle== R.string.Fiber){
            return CalculatePercentage(Integer.parseInt(inValue),DIETARY);
        } else if(inTitle== R.string.Sodium){
            return CalculatePercentage(Integer.parseInt(inValue),SODIUM);
        } else if(inTitle== R.string.Protein){
            return CalculatePercentage(Integer.parseInt(inValue),PROTEIN);
        } else if(inTitle== R.string.Carbs){
            return CalculatePercentage(Integer.parseInt(inValue),TOTAL_CARBOHYDRATES);
        } else if(inTitle== R.string.Fat){
            return CalculatePercentage(Integer.parseInt(inValue),TOTAL_FAT);
        } else{
            return CalculatePercentage(Integer.parseInt(inValue), 0);
        }

    }

    private static String CalculatePercentage(int value, int divider) {
        // The value is divided as a float and printed with two decimals. For example, 600 calories
        // over 2000 gives 30, shown as "30.00%".
        return divider == 0 ? "--" : "" + String.format("%.02f", (float)value/divider*100)+"%";
    }
}
