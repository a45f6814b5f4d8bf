/*
 * Names three cart sections, declared in the order detail, costs, then total.
 */
package elvavel.product;

public enum CartSection
{
    SECTION_DETAIL, 
    SECTION_COSTS, 
    SECTION_TOTAL;
}
