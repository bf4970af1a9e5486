/*
 * Builds and recolours the Link views in a PercentFrameLayout that join the cards of a lineup.
 * drawRedLinks clears the layout and, by formation name, adds a fixed set of red Link views
 * between card indices. drawLinks then walks those children and handles each Link whose
 * isConnectedTo returns true for a given card: it scores the pair by club, league, nation and the
 * "world_cup" colour, puts a Link of the matching colour at the same child index, and stores the
 * average score on that card. The colour ints are read from MainActivity.mainActivity's resources
 * when an instance is built, so that static must be set first. drawLinks casts every child to
 * Link, so it relies on the layout holding only Link views, as drawRedLinks leaves it.
 */
package com.synotor.fut18packopener.helpers;

import android.support.percent.PercentFrameLayout;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardWithPosition;
import com.synotor.fut18packopener.customViews.Link;

import java.util.List;

public class DrawLinksHelper {
    public static final String TAG = "blah";

    /**
     * Colour ints resolved once per instance, in field order, from the resources of
     * MainActivity.mainActivity, so building a DrawLinksHelper before that static is set throws a
     * NullPointerException. drawLinks picks red for zero points or a clubId of -1, orange for one
     * point, green for two and light green for three. drawRedLinks uses only red.
     */
    int redColor = MainActivity.mainActivity.getResources().getColor(R.color.link_red);
    int orangeColor = MainActivity.mainActivity.getResources().getColor(R.color.link_orange);
    int greenColor = MainActivity.mainActivity.getResources().getColor(R.color.link_green);
    int lightGreenColor = MainActivity.mainActivity.getResources().getColor(R.color.link_light_green);

    /**
     * Recolours every link touching card and sets card.card.links_chem to the mean points per such
     * link. llLinks must hold only Link children, as drawRedLinks leaves it; any other child type
     * throws ClassCastException at the cast below. Links that are not connected to card keep their
     * current view and colour. So calling this once per card after a change refreshes only that
     * card's edges and score, and the colour of any other edge is whatever the last call that
     * touched it set.
     */
    public void drawLinks(CardWithPosition card, PercentFrameLayout llLinks) {
        // Running sum of points over connected links (0 to 3 each) and the count of those links.
        // Both are doubles so the division at the end is floating point and not integer.
        double chemistry = 0;
        double maxChemistry = 0;
        // getChildCount is read on each pass, but the remove-then-add at the same index keeps both
        // the count and the order the same. So i visits each original link exactly once, and a
        // replacement is never visited again in this call.
        for (int i = 0; i < llLinks.getChildCount(); i++) {
            // Only links for which isConnectedTo(card) returns true are scored or replaced. Each
            // one counts toward maxChemistry, red ones included.
            if (((Link)llLinks.getChildAt(i)).isConnectedTo(card)) {
                // Incremented before the club check, so a link that the -1 branch turns red still
                // counts in the denominator.
                maxChemistry++;
                // Both ends are read from the old Link before it is removed, so the new Link keeps
                // the same start and end cards in the same order.
                CardWithPosition card_start = ((Link)llLinks.getChildAt(i)).card_start;
                CardWithPosition card_end = ((Link)llLinks.getChildAt(i)).card_end;

                int club1 = card_start.card.clubId;
                int club2 = card_end.card.clubId;
                // A clubId of -1 on either end skips all scoring. The link is rebuilt red and adds
                // nothing to chemistry, yet it has already raised maxChemistry, so it lowers the
                // card's average. continue skips the shared replacement at the bottom of the loop
                // body, because this branch has already done its own.
                if (club1 == -1 || club2 == -1) {
                    llLinks.removeView(llLinks.getChildAt(i));
                    llLinks.addView(new Link(MainActivity.mainActivity, card_start, card_end, redColor), i);
                    continue;
                }
                // League and nation ids are compared below by plain int equality only.
                int league1 = card_start.card.leagueId;
                int league2 = card_end.card.leagueId;
                int nation1 = card_start.card.nationId;
                int nation2 = card_end.card.nationId;
                // A card whose color string is "world_cup" cannot earn points through a shared
                // club, because the club clauses of the top two tiers need both flags false. Such
                // a card can still score through league and nation. color must be non-null on both
                // cards, since equals is called on it.
                boolean isWc1 = card_start.card.color.equals("world_cup");
                boolean isWc2 = card_end.card.color.equals("world_cup");
                // Set by exactly one branch of the chain below; the chain ends in a bare else, so
                // it is always assigned before the replacement step.
                Link link;
                // The tiers are tested top-down and the first match wins, so a pair that meets
                // several rules gets only the highest. Example: clubs 5 and 5, nations 10 and 10,
                // neither card world_cup, gives 3 points and light green. With the same ids but
                // one world_cup card, this test and the club clause below both fail. The pair then
                // reaches 2 points only if its leagueIds also match, and otherwise falls to 1
                // point through the shared nation.
                if ((club1 == club2) && (nation1 == nation2) && !isWc1 && !isWc2) {// joga no mesmo clube E é da mesma nacao
                    chemistry += 3;
                    link = new Link(MainActivity.mainActivity, card_start, card_end,lightGreenColor);
                }
                else if (((club1 == club2) && !isWc1 && !isWc2) || ((league1 == league2) && (nation1 == nation2)) || ((nation1 == nation2) && (club1 == 112658 || club2 == 112658))) {// joga no mesmo clube | joga na mesma liga E mesma nacao | joga na mesma nacao e um deles tem o clube 112658
                    chemistry += 2;
                    link = new Link(MainActivity.mainActivity, card_start, card_end,greenColor);
                }
                else if ((league1 == league2) || (nation1 == nation2) || club1 == 112658 || club2 == 112658) {// joga na mesma liga ou mesma nacao, mas nao tem o mesmo clube
                    chemistry += 1;
                    link = new Link(MainActivity.mainActivity, card_start, card_end, orangeColor);
                }
                else {// sem conexao
                    link = new Link(MainActivity.mainActivity, card_start, card_end, redColor);
                }
                // Removing and then inserting at the same index puts the new view in the old one's
                // slot. This keeps the child order that drawRedLinks created, so repeated calls
                // for different cards see each link at the same position.
                llLinks.removeView(llLinks.getChildAt(i));
                llLinks.addView(link,i);
            }
        }
        // Mean points per connected link, from 0 to 3. Example: three connected links scoring 3, 1
        // and 0 give 4 / 3 = 1.333. With no connected link both values are 0.0, and 0.0 / 0.0 in
        // Java double arithmetic is NaN, which is then stored.
        card.card.links_chem = chemistry*1.0/maxChemistry;
    }

    /**
     * Resets llLinks to the red starting graph for formation, with one red Link for each adjacent
     * pair of card indices. formation must match a case label exactly, including suffixes such as
     * " (2)". Any other string leaves the layout empty after the clear, and a null formation
     * throws NullPointerException from the String switch. Each helper reads cards indices 0
     * through 10, so the list needs at least eleven entries, or get throws
     * IndexOutOfBoundsException part way through, after some links have been added.
     */
    public void drawRedLinks(String formation, PercentFrameLayout llLinks, List<CardWithPosition> cards) {
        // Clearing first makes the helper's links the only children afterwards. drawLinks depends
        // on this when it casts each child to Link and relies on child indices. Without it, links
        // from an earlier formation would stay alongside the new ones.
        llLinks.removeAllViews();
        // Twenty-five names map to twenty-five helpers. Two pairs of names produce identical link
        // sets: "4-1-2-1-2" and "4-1-2-1-2 (2)", and "4-2-2-2" and "4-4-2 (2)".
        switch (formation) {
            case "3-4-1-2":
                drawRedLinksFor3412(cards, llLinks);
                break;
            case "3-4-2-1":
                drawRedLinksFor3421(cards, llLinks);
                break;
            case "3-4-3":
                drawRedLinksFor343(cards, llLinks);
                break;
            case "3-5-2":
                drawRedLinksFor352(cards, llLinks);
                break;
            case "4-1-2-1-2":
                drawRedLinksFor41212(cards, llLinks);
                break;
            case "4-1-2-1-2 (2)":
                drawRedLinksFor41212_2(cards, llLinks);
                break;
            case "4-1-4-1":
                drawRedLinksFor4141(cards, llLinks);
                break;
            case "4-2-2-2":
                drawRedLinksFor4222(cards, llLinks);
                break;
            case "4-2-3-1":
                drawRedLinksFor4231(cards, llLinks);
                break;
            case "4-2-3-1 (2)":
                drawRedLinksFor4231_2(cards, llLinks);
                break;
            case "4-3-1-2":
                drawRedLinksFor4312(cards, llLinks);
                break;
            case "4-3-2-1":
                drawRedLinksFor4321(cards, llLinks);
                break;
            case "4-3-3":
                drawRedLinksFor433(cards, llLinks);
                break;
            case "4-3-3 (2)":
                drawRedLinksFor433_2(cards, llLinks);
                break;
            case "4-3-3 (3)":
                drawRedLinksFor433_3(cards, llLinks);
                break;
            case "4-3-3 (4)":
                drawRedLinksFor433_4(cards, llLinks);
                break;
            case "4-3-3 (5)":
                drawRedLinksFor433_5(cards, llLinks);
                break;
            case "4-4-1-1":
                drawRedLinksFor4411(cards, llLinks);
                break;
            case "4-4-2":
                drawRedLinksFor442(cards, llLinks);
                break;
            case "4-4-2 (2)":
                drawRedLinksFor442_2(cards, llLinks);
                break;
            case "4-5-1":
                drawRedLinksFor451(cards, llLinks);
                break;
            case "4-5-1 (2)":
                drawRedLinksFor451_2(cards, llLinks);
                break;
            case "5-2-1-2":
                drawRedLinksFor5212(cards, llLinks);
                break;
            case "5-2-2-1":
                drawRedLinksFor5221(cards, llLinks);
                break;
            case "5-3-2":
                drawRedLinksFor532(cards, llLinks);
                break;
        }
    }

    /**
     * Adds nineteen red links for "3-4-1-2". As in every helper here, each pair names the lower
     * index first, and that card becomes card_start. addView without an index appends, so a link's
     * child index in llLinks equals its position in this list, and drawLinks keeps that position
     * when it recolours. Index 8 touches five links (4, 5, 7, 9, 10); indices 2, 4 and 5 touch
     * four; every other index touches three. These counts are the maxChemistry that drawLinks
     * divides by, provided isConnectedTo matches a link's two ends.
     */
    private void drawRedLinksFor3412(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(9),cards.get(10),redColor));
    }

    /**
     * Adds eighteen red links for "3-4-2-1". Index 0 has only two links (to 1 and 2), fewer than
     * in "3-4-1-2". Index 8 touches five (4, 5, 7, 9, 10), indices 4 and 5 touch four, and 1, 2,
     * 3, 6, 7, 9 and 10 touch three each. A single light-green link on index 0 therefore gives it
     * a mean of 1.5 if the other is red.
     */
    private void drawRedLinksFor3421(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(9),cards.get(10),redColor));
    }

    /**
     * Adds eighteen red links for "3-4-3". Index 0 touches four (1, 2, 4, 5), while 1 and 2 touch
     * only two each: index 1 links to 0 and 3, and index 2 to 0 and 6. Index 8 touches five, 4 and
     * 5 touch four, and 3, 6, 7, 9 and 10 touch three. So a mismatch on either of index 1's two
     * links halves its best possible mean.
     */
    private void drawRedLinksFor343(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(9),cards.get(10),redColor));
    }

    /**
     * Adds twenty-one red links for "3-5-2", more than any other helper here. Indices 5, 6 and 8
     * touch five links each, 2, 7 and 9 touch four, and 0, 1, 3, 4 and 10 touch three. Index 5
     * reaches 2, 3, 6, 7 and 8, and index 6 reaches 2, 4, 5, 8 and 9, so those two cards average
     * over the most pairs.
     */
    private void drawRedLinksFor352(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(9),cards.get(10),redColor));
    }

    /**
     * Adds nineteen red links for "4-1-2-1-2". Indices 2 and 5 touch five links each, 3, 4, 7 and
     * 8 touch four, 0 and 1 touch three, and 6, 9 and 10 touch two. Index 10 links only to 7 and
     * 8, and index 6 only to 3 and 7. Example: if index 6 scores 3 with one neighbour and 0 with
     * the other, drawLinks stores 1.5.
     */
    private void drawRedLinksFor41212(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds the same nineteen pairs, in the same order, as drawRedLinksFor41212. So "4-1-2-1-2 (2)"
     * gets a link set and child order identical to "4-1-2-1-2", and drawLinks scores both alike. A
     * change meant for only one of these two names has to be made here, since nothing is shared
     * between them.
     */
    private void drawRedLinksFor41212_2(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds twenty red links for "4-1-4-1". Indices 2, 3, 7 and 8 touch five links each, 0 and 5
     * touch four, 1 and 4 touch three, and 6, 9 and 10 touch two. Index 0 reaches 1, 2, 3 and 4,
     * and index 5 reaches 2, 3, 7 and 8, linking the back four and the upper rows through one
     * card.
     */
    private void drawRedLinksFor4141(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds seventeen red links for "4-2-2-2". Indices 4, 5, 7 and 8 touch four links each, 0
     * through 3 touch three, and 6, 9 and 10 touch two. Index 9 links to 3 and 8, and index 6 to 2
     * and 7. drawRedLinksFor442_2 adds exactly these pairs in this order.
     */
    private void drawRedLinksFor4222(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds eighteen red links for "4-2-3-1". Index 2 touches five links (0, 1, 3, 4, 5), indices
     * 4, 5, 7 and 8 touch four, 0, 1 and 3 touch three, and 6, 9 and 10 touch two. Index 10 links
     * only to 7 and 8, as in the other helpers whose formation name starts with 4.
     */
    private void drawRedLinksFor4231(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds twenty red links for "4-2-3-1 (2)". Compared with drawRedLinksFor4231 it drops 2-3 and
     * 2-5 and adds 1-3, 1-5, 2-6 and 3-9. Index 1 now touches five (0, 2, 3, 4, 5); 2, 3, 4, 5, 7
     * and 8 touch four; 0, 6 and 9 touch three; and 10 touches two. The child indices of the
     * shared pairs therefore differ between the two helpers.
     */
    private void drawRedLinksFor4231_2(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds nineteen red links for "4-3-1-2". Indices 4, 7 and 8 touch five links each, 3 and 5
     * touch four, 0, 1 and 2 touch three, and 6, 9 and 10 touch two. Index 4 reaches 2, 3, 5, 7
     * and 8, and index 7 reaches 3, 4, 6, 8 and 10.
     */
    private void drawRedLinksFor4312(List<CardWithPosition> cards,  PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds seventeen red links for "4-3-2-1". Index 0 touches only two (1 and 2), and 1 and 2
     * touch three each. Indices 3, 4, 5, 7 and 8 touch four each, and 6, 9 and 10 touch two.
     * Example: index 0 with one green and one orange link gets (2 + 1) / 2 = 1.5.
     */
    private void drawRedLinksFor4321(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds sixteen red links for "4-3-3", tied with "4-3-3 (3)" and "4-5-1" for the fewest. Index
     * 4 touches five (0, 3, 5, 7, 8), 7 and 8 touch four, 0, 3 and 5 touch three, and 1, 2, 6, 9
     * and 10 touch two each. So five cards are averaged over only two pairs.
     */
    private void drawRedLinksFor433(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds eighteen red links for "4-3-3 (2)". Indices 3 and 4 touch five each, 0, 5, 7 and 8
     * touch four, and 1, 2, 6, 9 and 10 touch two. Index 0 reaches 1, 2, 3 and 4, and index 4
     * reaches 0, 2, 3, 5 and 9.
     */
    private void drawRedLinksFor433_2(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds sixteen red links for "4-3-3 (3)". Indices 4, 5, 7 and 8 touch four each, 0 and 3 touch
     * three, and 1, 2, 6, 9 and 10 touch two. Index 1 links to 0 and 4, and index 2 to 0 and 5, so
     * each side of the row links inward through a different card.
     */
    private void drawRedLinksFor433_3(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds eighteen red links for "4-3-3 (4)". Indices 4, 5, 7 and 8 touch four each; 0, 1, 2, 3,
     * 6 and 9 touch three; only 10 touches two. Compared with "4-3-3 (3)" it adds 1-6 and 2-9,
     * giving indices 1, 2, 6 and 9 a third link each.
     */
    private void drawRedLinksFor433_4(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds nineteen red links for "4-3-3 (5)". It is the only helper here with no 0-1 link: index
     * 0 links to 2, 3 and 6, and index 1 to 2, 4 and 9. Indices 2, 3, 4, 5, 7 and 8 touch four
     * each, 0, 1, 6 and 9 touch three, and 10 touches two.
     */
    private void drawRedLinksFor433_5(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds seventeen red links for "4-4-1-1". Indices 3, 4, 7 and 8 touch four each, 0, 1, 2 and 5
     * touch three, and 6, 9 and 10 touch two. Index 0 reaches 1, 2 and 5, and index 5 reaches 0, 4
     * and 9.
     */
    private void drawRedLinksFor4411(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds seventeen red links for "4-4-2". It differs from drawRedLinksFor4411 only in having 0-3
     * and 1-5 where that helper has 0-5 and 1-3, so the per-index counts are the same. Indices 3,
     * 4, 7 and 8 touch four; 0, 1, 2 and 5 touch three; 6, 9 and 10 touch two.
     */
    private void drawRedLinksFor442(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds the same seventeen pairs, in the same order, as drawRedLinksFor4222. So "4-4-2 (2)"
     * gets a link set and child order identical to "4-2-2-2", and differs from plain "4-4-2" in
     * 0-4, 1-3, 2-4, 3-5, 3-9, 4-7 and 5-8.
     */
    private void drawRedLinksFor442_2(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds sixteen red links for "4-5-1". Indices 1, 2, 4, 7 and 8 touch four each, and 0, 3, 5,
     * 6, 9 and 10 touch two. Index 0 links only to 1 and 2, so its score is the mean of just those
     * two pairs.
     */
    private void drawRedLinksFor451(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds twenty red links for "4-5-1 (2)". Indices 3, 7 and 8 touch five each, 2 and 4 touch
     * four, 0, 1, 5, 6 and 9 touch three, and 10 touches two. Index 0 reaches 1, 3 and 5, skipping
     * 2, while index 3 reaches 0, 2, 4, 7 and 8.
     */
    private void drawRedLinksFor451_2(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds nineteen red links for "5-2-1-2". Indices 3, 4 and 7 touch five each; 2 touches four;
     * 0, 1, 6, 8 and 10 touch three; 5 and 9 touch two. Index 10 links to 6 as well as 7 and 8.
     * Among the helpers here, this happens only in the three whose formation name starts with 5.
     */
    private void drawRedLinksFor5212(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds twenty red links for "5-2-2-1". Indices 3, 4 and 7 touch five each, 0 touches four (1,
     * 2, 3, 4), and 1, 2, 5, 6, 8, 9 and 10 touch three. No index has only two links. As in
     * "5-2-1-2", index 10 links to 6, 7 and 8.
     */
    private void drawRedLinksFor5221(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }

    /**
     * Adds nineteen red links for "5-3-2". Index 3 touches five (0, 1, 2, 4, 7); 2, 4, 6, 7 and 8
     * touch four; 0, 1 and 10 touch three; 5 and 9 touch two. Index 5 links only to 2 and 6, and
     * index 9 only to 4 and 8.
     */
    private void drawRedLinksFor532(List<CardWithPosition> cards, PercentFrameLayout llLinks) {
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(1),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(2),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(0),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(1),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(3),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(5),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(2),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(4),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(3),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(4),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(5),cards.get(6),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(7),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(6),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(8),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(7),cards.get(10),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(9),redColor));
        llLinks.addView(new Link(MainActivity.mainActivity, cards.get(8),cards.get(10),redColor));
    }
}
