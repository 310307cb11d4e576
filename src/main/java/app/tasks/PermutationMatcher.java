/*
 * Pairs a stored list of expected items with a list of found items by trying every ordering of
 * positions until each expected item lines up with a found item of the same kind whose size order
 * does not exceed its own. Expected items are added one at a time, and the permutation generator
 * fills a shared carrier array recursively and records a copy of each complete ordering. Matching
 * builds all orderings up front, so the work grows factorially with the number of items.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermutationMatcher {

    /**
     * Expected items in insertion order; the index of an item here is the j used when testing
     * permutations.
     */
    public final ArrayList items;

    public PermutationMatcher() {
        this.items = new ArrayList();
    }

    // Adds every ordering of the indices 0..expectedArraySize-1 that fills carrier to permutationsList_ptr.
    public static void generatePermutations(ArrayList permutationsList_ptr, int expectedArraySize, int[] carrier, int k) {
        // A full carrier is cloned before storing because the same array is overwritten by later
        // branches. With carrier length 2 and size 2 the results are [0,1] and [1,0].
        if (k >= carrier.length) {
            int[] copyOfCarrier = (int[])carrier.clone();
            permutationsList_ptr.add(copyOfCarrier);
        } else {
            int i = 0;

            label45:
            while(true) {
                if (i >= expectedArraySize) {
                    return;
                }

                int j = 0;

                while(true) {
                    if (j < k) {
                        // Scans positions already filled below k; a value i is skipped as soon as
                        // it is found there, so each index is used once per ordering.
                        if (i != carrier[j]) {
                            ++j;
                            continue;
                        }
                    } else {
                        // Only reached when i is unused below k, so the value is placed and the
                        // recursion fills the next position.
                        carrier[k] = i;
                        generatePermutations(permutationsList_ptr, expectedArraySize, carrier, k + 1);
                    }

                    ++i;
                    continue label45;
                }
            }
        }
    }

    public final void addItem(AckDialogListener item) {
        this.items.add(item);
    }

    // Returns the items ordered to match foundItemList, or null when no ordering fits.
    public final List findMatchingOrder(List foundItemList) {
        // An empty found list gives an empty list, whatever items are stored.
        if (foundItemList.isEmpty()) {
            return new ArrayList();
        } else if (foundItemList.size() != this.items.size()) {
            return null;
        } else {
            ArrayList<int[]> permutationsList = new ArrayList<>();
            int[] carrier = new int[this.items.size()];
            // The carrier length equals the item count, so every recorded permutation covers all
            // indices from 0 up to that count minus one.
            generatePermutations(permutationsList, this.items.size(), carrier, 0);
            AckDialogListener[] matchingOrder = new AckDialogListener[foundItemList.size()];
            boolean isValidPermutation = false;

            label54:
            for(int[] permutation : permutationsList) {
                boolean matches = true;

                for(int j = 0; j < this.items.size(); ++j) {
                    if (permutation[j] < foundItemList.size()) {
                        boolean sameKind = false;
                        AckDialogListener found = (AckDialogListener)foundItemList.get(permutation[j]);
                        AckDialogListener expected = (AckDialogListener)this.items.get(j);
                        // Expected item j pairs with found item permutation[j]; the pair fits only
                        // if the found size order is at most the expected one and the kinds are
                        // equal.
                        matches &= found.size.order <= expected.size.order;
                        if (found.kind == expected.kind) {
                            sameKind = true;
                        }

                        matches &= sameKind;
                        if (matches) {
                            // Entries written by a rejected permutation are overwritten by the
                            // next full one, since every permutation covers all positions.
                            matchingOrder[permutation[j]] = (AckDialogListener)this.items.get(j);
                        }

                        if (!matches) {
                            // The first failing pair rejects the whole ordering. Example: expected
                            // [A(kind X, order 2), B(kind Y, order 1)] and found [f0(Y, 1), f1(X,
                            // 0)] fail with [0,1] and succeed with [1,0], giving [B, A].
                            continue label54;
                        }
                    }
                }

                if (matches) {
                    isValidPermutation = true;
                    break;
                }
            }

            // Arrays.asList returns a fixed-size view over the array, holding the expected items
            // arranged by found position.
            return isValidPermutation ? Arrays.asList(matchingOrder) : null;
        }
    }
}
