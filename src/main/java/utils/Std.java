/*
 * Formula helpers, each turning a String array of numbers entered by position into one labelled
 * result string, some on several lines, for machining, costing, geometry and triangle work. The
 * four surface-speed getters instead take a material name and return a two-element String array.
 * Methods keep no shared state: each call parses its inputs again and rebuilds any lookup map it
 * uses. None of them catch errors, so a short array throws ArrayIndexOutOfBoundsException and
 * non-numeric text throws NumberFormatException.
 */
package utils;

import java.util.HashMap;

public class Std {

    //Manufacturing Formulas
    public static String revolutionsPerMin(String[] inputs){
        // Float division by zero does not throw; it gives Infinity or NaN, which Float.toString
        // prints as is. Example: inputs 300 and 0.5 give 3.82 * 300 / 0.5 = 2292.
        return "RPM = " + Float.toString((float) 3.82 * Float.parseFloat(inputs[0]) / Float.parseFloat(inputs[1]));
    }
    public static String revolutionsPerMinMetals(String[] inputs){
        // Both ends of the range share the divisor inputs[2]; inputs[0] gives the low end and
        // inputs[1] the high end. Example: 850, 1300 and 0.5 give "RPM = 6494.0 - 9932.0".
        return "RPM = " + Float.toString((float) 3.82 * Float.parseFloat(inputs[0]) / Float.parseFloat(inputs[2])) + " - " +
                Float.toString((float) 3.82 * Float.parseFloat(inputs[1]) / Float.parseFloat(inputs[2]));
    }
    public static String surfaceFeetPerMin(String[] inputs){
        // The double literal 3.82 promotes the whole expression to double, hence Double.toString.
        // Example: 2292 / 3.82 * 0.5 = 300.
        return "SFM = " + Double.toString(Float.parseFloat(inputs[0]) / 3.82 * Float.parseFloat(inputs[1]));
    }
    public static String feedPerTooth(String[] inputs){
        // The product of inputs[1] and inputs[2] is the divisor. Example: 20 / (2000 * 4) =
        // 0.0025.
        return "FPT = " + Float.toString(Float.parseFloat(inputs[0]) / (Float.parseFloat(inputs[1]) * Float.parseFloat(inputs[2])));
    }
    public static String metalRemovalRate(String[] inputs){
        return "MRR = " + Float.toString(Float.parseFloat(inputs[0]) * Float.parseFloat(inputs[1]) * Float.parseFloat(inputs[2]));
    }
    public static String inchesPerMinuteMillingFeedrate(String[] inputs){
        // Computes the same three-way product as metalRemovalRate and changes only the label.
        return "IPM = " + Float.toString(Float.parseFloat(inputs[0]) * Float.parseFloat(inputs[1]) * Float.parseFloat(inputs[2]) );
    }
    public static String feedPerRevolutions(String[] inputs){
        return "FPR = " + Float.toString(Float.parseFloat(inputs[0]) / Float.parseFloat(inputs[1]));
    }
    public static String inchesPerMinuteLathe(String[] inputs){
        return "IPM Lathe = " + Float.toString(Float.parseFloat(inputs[0]) * Float.parseFloat(inputs[1]));
    }
    public static String advancesPerRevolutions(String[] inputs){
        return "ADV/R = " + Float.toString(Float.parseFloat(inputs[0]) / Float.parseFloat(inputs[1]));
    }
    public static String millTappingFeedrate(String[] inputs){
        // The operands run in reverse order from the neighbouring ratios: inputs[1] is divided by
        // inputs[0]. Example: inputs 20 and 1000 give 50.
        return "Mill Tapping Feedrate = " + Float.toString(Float.parseFloat(inputs[1]) / Float.parseFloat(inputs[0]));
    }
    public static String latheThreadingFeedrate(String[] inputs){
        // Reciprocal of inputs[0]. Example: 20 gives 0.05, and 0 gives Infinity.
        return "Lathe Threading Feedrate = " + Float.toString(1 / Float.parseFloat(inputs[0]));
    }
    public static String tapDrillSize(String[] inputs){
        // Java evaluates the multiplication and division before the subtraction. Example: 0.5 -
        // 1.299 * 1 / 13 is about 0.4001.
        return "Tap Drill Size = " + Double.toString(Float.parseFloat(inputs[0]) - 1.299 * Float.parseFloat(inputs[1]) / Float.parseFloat(inputs[2]));
    }

    //Accounting formulas
    public static String netAssetValue(String[] inputs){
        // Example: (1000 - 200) / 40 = 20.
        return "Net Asset Value = " + Float.toString((Float.parseFloat(inputs[0]) - Float.parseFloat(inputs[1])) / Float.parseFloat(inputs[2]));
    }
    public static String costCalculator(String[] inputs){
        // inputs[0] is the fixed cost, inputs[2] the total cost and inputs[1] the divisor for
        // every average. Variable cost is derived as total minus fixed. Example: 100, 10 and 300
        // give variable 200, average total 30, average variable 20 and average fixed 10. Each
        // later line starts with a newline and a space.
        return "Total fixed cost = $" + (Float.parseFloat(inputs[0])) + "\n Total cost = $" + (Float.parseFloat(inputs[2])) + "\n Variable cost = $" + Float.toString(Float.parseFloat(inputs[2]) - Float.parseFloat(inputs[0])) +
                "\n Average total cost = $" + Float.toString(Float.parseFloat(inputs[2])/Float.parseFloat(inputs[1])) +
                "\n Average variable cost = $" + Float.toString((Float.parseFloat(inputs[2]) - Float.parseFloat(inputs[0])) / Float.parseFloat(inputs[1])) +
                "\n Average fixed cost = $" + Float.toString(Float.parseFloat(inputs[0])/Float.parseFloat(inputs[1]));
    }
    public static String interestCoverageRatio(String[] inputs){
        return "Interest Coverage Ratio = " + Float.toString(Float.parseFloat(inputs[0]) / Float.parseFloat(inputs[1]));
    }

    //Mathematics formulas
    public static String radiusOfArcLength(String[] inputs){
        // Computes (inputs[1]² + (inputs[0]/2)²) / (2 * inputs[1]). Example: 8 and 2 give (4 + 16)
        // / 4 = 5. An inputs[1] of 0 divides by zero and yields Infinity or NaN.
        return "Radius of the Arc = " + Float.toString((Float.parseFloat(inputs[1]) * Float.parseFloat(inputs[1])
                + ((Float.parseFloat(inputs[0])/2)*(Float.parseFloat(inputs[0])/2))) / (2 * Float.parseFloat(inputs[1])));
    }
    public static String areaOfParallelogram(String[] inputs){
        return "Area = " + Float.toString(Float.parseFloat(inputs[0]) * Float.parseFloat(inputs[1]));
    }
    public static String volumeOfCube(String[] inputs){
        // Multiplies three separate inputs, so the three edges may differ.
        return "Volume = " + Float.toString(Float.parseFloat(inputs[0]) * Float.parseFloat(inputs[1]) * Float.parseFloat(inputs[2]));
    }
    public static String volumeOfCylinder(String[] inputs){
        // inputs[0] is squared and inputs[1] multiplies linearly. Example: 1 and 2 give about
        // 6.2832.
        return "Volume = " + Double.toString(3.14159265359 * (Float.parseFloat(inputs[0]) * Float.parseFloat(inputs[0])) * Float.parseFloat(inputs[1]));
    }
    public static String areaOfTrapezoid(String[] inputs){
        // Example: (3 + 5) / 2 * 4 = 16.
        return "Area = " + Float.toString(((Float.parseFloat(inputs[0]) + Float.parseFloat(inputs[1])) / 2) * Float.parseFloat(inputs[2]));
    }
    public static String areaOfTriangle(String[] inputs){
        return "Area = " + Float.toString((Float.parseFloat(inputs[0]) * Float.parseFloat(inputs[1]) / 2));
    }
    public static String surfaceAreaOfBall(String[] inputs){
        // The constant is 4π, so radius 1 gives about 12.566.
        return "Surface Area = "+ Double.toString(12.56637061436 * (Float.parseFloat(inputs[0]) * Float.parseFloat(inputs[0])));
    }
    public static String volumeOfBall(String[] inputs){
        // 4.0 / 3.0 is double division; writing 4 / 3 would be integer division and yield 1.
        // Example: radius 1 gives about 4.18879.
        return "Volume = " + Double.toString(4.0 / 3.0 * 3.14159265359 * (Float.parseFloat(inputs[0]) * Float.parseFloat(inputs[0]) * Float.parseFloat(inputs[0])));
    }
    public static String volumeOfCone(String[] inputs){
        // Example: radius 1 and height 3 give π * 1 * 1 = about 3.1416.
        return "Volume = " + Double.toString(3.14159265359 * (Float.parseFloat(inputs[0]) * Float.parseFloat(inputs[0])) * (Float.parseFloat(inputs[1])/3));
    }

    //sine bar formulas
    public static String sineBarStack(String[] inputs){
        // inputs[0] is an angle in degrees and inputs[1] a length. The result is not rounded, so
        // 30 and 5 print as roughly 2.4999999999999996.
        return "Stack Height = " + (Math.sin(Math.toRadians(Double.parseDouble(inputs[0])))) * Float.parseFloat(inputs[1]);
    }

    //Trigonometry formulas
    public static String obliqueTrianglesSAS(String[] inputs){
        // inputs[0] is the included angle in degrees and inputs[1] and inputs[2] are the two sides
        // around it. The law of cosines gives the third side. Example: 60, 1 and 1 give a = 1, B =
        // 60 and C = 60.
        Double a = Math.sqrt((Double.parseDouble(inputs[1])*Double.parseDouble(inputs[1]))+
                (Double.parseDouble(inputs[2])*Double.parseDouble(inputs[2]))-
                (2*Double.parseDouble(inputs[1])*Double.parseDouble(inputs[2])*
                        (Math.cos(Math.toRadians(Double.parseDouble(inputs[0]))))));
        // B by the law of cosines, which, unlike asin, also gives an obtuse angle.
        Double B = Math.toDegrees(Math.acos((a*a + Double.parseDouble(inputs[2])*Double.parseDouble(inputs[2]) -
                Double.parseDouble(inputs[1])*Double.parseDouble(inputs[1])) / (2*a*Double.parseDouble(inputs[2]))));
        // The last angle comes from the 180-degree sum, so B and inputs[0] must already be in
        // degrees.
        Double C = 180-B-(Double.parseDouble(inputs[0]));
        // String.format uses the default locale, so the decimal separator can be a comma.
        return "Side a = " + (String.format("%.2f", a)) + "\nAngle B = " + String.format("%.2f", B) + "\nAngle C = " + String.format("%.2f", C);
    }
    public static String obliqueTrianglesAAS(String[] inputs){
        // Law of sines. inputs[2] is the side opposite the angle in inputs[1], and the angle in
        // inputs[0] is opposite side a. Example: 30, 90 and 2 give a = 1, B = 60 and b ≈ 1.73.
        Double a = Double.parseDouble(inputs[2])*(Math.sin(Math.toRadians(Double.parseDouble(inputs[0]))))/Math.sin(Math.toRadians(Double.parseDouble(inputs[1])));
        // The remaining angle comes from the 180-degree sum before it is used for side b below.
        Double B = 180 - Double.parseDouble(inputs[0]) - Double.parseDouble(inputs[1]);
        Double bSide = Double.parseDouble(inputs[2])*(Math.sin(Math.toRadians(B)))/Math.sin(Math.toRadians(Double.parseDouble(inputs[1])));
        return "Side a = " + String.format("%.2f", a) + "\nside b = " + String.format("%.2f", bSide) + "\nAngle B = " + String.format("%.2f", B);
    }
    public static String obliqueTrianglesSSS(String[] inputs){
        // Each angle comes from the law of cosines. acos returns 0 to 180 degrees, so obtuse
        // angles come out correctly. Sides that cannot form a triangle push the argument outside
        // [-1, 1] and print NaN. Example: 3, 4 and 5 give about 36.87, 53.13 and 90.00.
        Double A = Math.toDegrees(Math.acos((Double.parseDouble(inputs[1])*Double.parseDouble(inputs[1])+
                Double.parseDouble(inputs[2])*Double.parseDouble(inputs[2]) - Double.parseDouble(inputs[0])*Double.parseDouble(inputs[0] ))/
                (2*Double.parseDouble(inputs[1])*Double.parseDouble(inputs[2]))));

        Double B = Math.toDegrees(Math.acos((Double.parseDouble(inputs[2])*Double.parseDouble(inputs[2])+
                Double.parseDouble(inputs[0])*Double.parseDouble(inputs[0]) - Double.parseDouble(inputs[1])*Double.parseDouble(inputs[1] ))/
                (2*Double.parseDouble(inputs[2])*Double.parseDouble(inputs[0]))));

        Double C = Math.toDegrees(Math.acos((Double.parseDouble(inputs[0])*Double.parseDouble(inputs[0])+
                Double.parseDouble(inputs[1])*Double.parseDouble(inputs[1]) - Double.parseDouble(inputs[2])*Double.parseDouble(inputs[2]))/
                (2*Double.parseDouble(inputs[0])*Double.parseDouble(inputs[1]))));
        return "Angle A = " + String.format("%.2f", A) + "\nAngle B = " + String.format("%.2f", B) + "\nAngle C = " + String.format("%.2f", C);
    }


    public static String conversions(String[] inputs){
        // All six conversions are computed on each call, but only the one keyed by the label in
        // inputs[0] is returned. An unknown label returns null. Example: "Inches to Millimeters"
        // and 2 give "Millimeters = 50.8".
        HashMap<String, String> conversionsByLabel = new HashMap<>();
        conversionsByLabel.put("Inches to Millimeters", "Millimeters = " + Double.toString(Double.parseDouble(inputs[1]) * 25.4));
        conversionsByLabel.put("Feet to Millimeters", "Millimeters = " + Double.toString(Double.parseDouble(inputs[1]) * 304.8));
        conversionsByLabel.put("Miles to Kilometers", "Kilometers = " + Double.toString(Double.parseDouble(inputs[1]) * 1.60934));
        conversionsByLabel.put("Millimeters to Inches", "Inches = " + Double.toString(Double.parseDouble(inputs[1]) * 0.0393701));
        conversionsByLabel.put("Meters to Inches", "Inches = " + Double.toString(Double.parseDouble(inputs[1]) * 39.3701));
        conversionsByLabel.put("Kilometers to Miles", "Miles = " + Double.toString(Double.parseDouble(inputs[1]) * 0.621371));
        return conversionsByLabel.get(inputs[0]);
    }

    public static String cartesianBoltHole(String[] inputs){
        String output = "";
        // inputs[1] is parsed as a float here but with Integer.parseInt in the loop, so it must be
        // whole-number text such as "4", not "4.0". A count of 0 makes the pitch Infinity, but the
        // loop then never runs.
        float angleInt = 360 / Float.parseFloat(inputs[1]);
        // The start angle in inputs[2] turns the whole pattern, so hole k lands at the start plus k
        // times the pitch. With 4 holes and no offset, the holes sit at 90, 180, 270 and 360 degrees.
        float start = Float.parseFloat(inputs[2]);
        for(int i = 0; i < Integer.parseInt(inputs[1]); i++){
            // inputs[0] is halved to get the radius, and inputs[3] and inputs[4] shift the centre.
            // Example: 2, 4, 0, 0 and 0 put hole 1 at X = 0.0000, Y = 1.0000. Each hole line
            // begins with a newline, so non-empty output starts with one.
            output = output.concat("\n" + (i+1) + ". X = "
                    + String.format("%.4f",Float.parseFloat(inputs[3]) + (Float.parseFloat(inputs[0])/2) *
                    (Math.cos(Math.toRadians((start + (i+1) * angleInt))))) + "  Y = " +
                    String.format("%.4f",Float.parseFloat(inputs[4]) + (Float.parseFloat(inputs[0])/2) *
                    (Math.sin(Math.toRadians((start + (i+1) * angleInt))))));
        }
        // Returns an empty string when the hole count is zero or negative.
        return output;
    }

    public static String[] getMillingSFMCarbide(String key){
        // The map is rebuilt on every call, so changing a returned array does not affect later
        // lookups. Keys must match exactly, including case and punctuation. An unknown name
        // returns null.
        HashMap<String, String[]> millingCarbideMap = new HashMap<>();
        millingCarbideMap.put("Aluminum/Aluminum Alloys", new String[]{"850", "1300"});
        millingCarbideMap.put("Brass/Bronze Soft", new String[]{"400", "700"});
        millingCarbideMap.put("Bronze/High Tensile", new String[]{"250", "400"});
        millingCarbideMap.put("Copper/Copper Alloys", new String[]{"450", "850"});
        millingCarbideMap.put("Stainless Steel, Free Machining", new String[]{"250", "400"});
        millingCarbideMap.put("Titanium Alloys", new String[]{"80", "200"});
        return millingCarbideMap.get(key);
    }
    public static String[] getMillingSFMHSS(String key){
        // Uses the same six material names as the carbide milling table, each mapped to a low and
        // a high value.
        HashMap<String, String[]> millingHSSMap = new HashMap<>();
        millingHSSMap.put("Aluminum/Aluminum Alloys", new String[]{"200", "300"});
        millingHSSMap.put("Brass/Bronze Soft", new String[]{"100", "200"});
        millingHSSMap.put("Bronze/High Tensile", new String[]{"30", "80"});
        millingHSSMap.put("Copper/Copper Alloys", new String[]{"450", "850"});
        millingHSSMap.put("Stainless Steel, Free Machining", new String[]{"40", "750"});
        millingHSSMap.put("Titanium Alloys", new String[]{"30", "50"});
        return millingHSSMap.get(key);
    }

    public static String[] getTurningSFMCarbide(String key){
        // Several entries here have equal low and high values, so a range built from them
        // collapses to a single number.
        HashMap<String, String[]> turningCarbideMap = new HashMap<>();
        turningCarbideMap.put("Aluminum/Aluminum Alloys", new String[]{"2820", "2820"});
        turningCarbideMap.put("Brass/Bronze Soft", new String[]{"1170", "1170"});
        turningCarbideMap.put("Bronze/High Tensile", new String[]{"715", "715"});
        turningCarbideMap.put("Copper/Copper Alloys", new String[]{"450", "850"});
        turningCarbideMap.put("Stainless Steel, Free Machining", new String[]{"570", "575"});
        turningCarbideMap.put("Titanium Alloys", new String[]{"20", "150"});
        return turningCarbideMap.get(key);
    }
    public static String[] getTurningSFMHSS(String key){
        // Like the other getters, this builds a fresh map and returns null for any name not
        // listed.
        HashMap<String, String[]> turningHSSMap = new HashMap<>();
        turningHSSMap.put("Aluminum/Aluminum Alloys", new String[]{"200", "300"});
        turningHSSMap.put("Brass/Bronze Soft", new String[]{"100", "200"});
        turningHSSMap.put("Bronze/High Tensile", new String[]{"40", "60"});
        turningHSSMap.put("Copper/Copper Alloys", new String[]{"100", "200"});
        turningHSSMap.put("Stainless Steel, Free Machining", new String[]{"40", "55"});
        turningHSSMap.put("Titanium Alloys", new String[]{"40", "60"});
        return turningHSSMap.get(key);
    }
}
