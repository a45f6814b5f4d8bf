/*
 * Integer counting helpers. binomial returns C(n, k) for 0 ≤ k ≤ n. countArrangements adds
 * stars-and-bars counts of positive sequences that match foodCount before a position, take a
 * smaller value at that position and keep the same total, minus counts of those with a later part
 * above r.
 */
package app.math;

public final class Combinatorics {

    // Binomial coefficient C(n, k); divides while multiplying to keep the running product small
    public static int binomial(int n, int k) {
        // Swaps so that smaller = min(k, n−k) and k holds the larger one; for example, (5, 2)
        // gives smaller 2 and k 3.
        int smaller = n - k;
        if (smaller > k) {
            int larger = smaller;
            smaller = k;
            k = larger;
        }
        int k2 = 1;
        int result = 1;
        // Multiplies n down to k+1 while dividing by 1, 2, … in step. After j passes, result is
        // C(n, j), so each division is exact: (5, 2) goes 5/1 = 5, then 20/2 = 10. The product
        // result*n is computed in int and wraps past 32 bits.
        while (n > k) {
            result *= n;
            if (k2 <= smaller) {
                result /= k2;
                k2++;
            }
            n--;
        }
        while (k2 <= smaller) {
            result /= k2;
            k2++;
        }
        return result;
    }

    public static int countArrangements(int[] foodCount, int r, boolean last) {
        int globalSum = 0;
        for (int fc : foodCount) {
            globalSum += fc;
        }
        int numberOfFoods = foodCount.length;
        int instance = 0;
        int bitmask = 0;
        // bitmask has bit fi set only during the first afc, so it is zero from the second afc on,
        // provided every earlier position's loop ran at least once.
        for (int fi = 0; fi < numberOfFoods - 1; ++fi) {
            bitmask |= (1 << fi);
            int afc = 1;
            for (; afc < foodCount[fi]; ++afc) {
                int restFoodSlots = globalSum - afc;
                // Counts the ways to split rest into the numberOfFoods−fi−1 remaining positive
                // parts. Example {2, 1, 1}, r = 2, last false: fi = 0 and afc = 1 give rest 3 and
                // C(2, 1) = 2, with no part above 2, so the result is 2.
                int arrangementsWithoutBanFirst = binomial(restFoodSlots - 1, numberOfFoods - fi - 2);
                int arrangementsWithBanFirst = 0;
                if (last && bitmask == 0) {
                    if (restFoodSlots - (numberOfFoods - fi - 1) >= numberOfFoods - fi - 1) {
                        arrangementsWithoutBanFirst -= binomial(restFoodSlots - (numberOfFoods - fi), numberOfFoods - 2 - fi);
                    }
                }
                if (numberOfFoods - fi - 1 > 1) {
                    int cvTS = 0;
                    // Any of the remaining parts may be the one above r; for each value t > r,
                    // cvTS counts the ways the other parts fill rest − t.
                    for (int tARRSubsequencesMinified = restFoodSlots - (numberOfFoods - fi - 2); tARRSubsequencesMinified > r; --tARRSubsequencesMinified) {
                        int tARRSubsequences = binomial(restFoodSlots - tARRSubsequencesMinified - 1, numberOfFoods - fi - 3);
                        cvTS += tARRSubsequences;
                    }
                    arrangementsWithBanFirst = (numberOfFoods - fi - 1) * cvTS;
                } else if (restFoodSlots > r) {
                    arrangementsWithBanFirst = 1;
                }
                int farrangements = arrangementsWithoutBanFirst - arrangementsWithBanFirst;
                instance += farrangements;
                bitmask &= ~(1 << fi);
            }
            // afc now equals foodCount[fi] when that is at least 1, which drops this position's
            // value from the running total.
            globalSum -= afc;
        }
        return instance;
    }
}
