/*
 * Checks the top list with top_list set to 2: Alice, with two commends, ranks first, and Bob and
 * Carol, tied at one each, share second place on a single line.
 */
package com.lorvatec.commendation;

import static com.lorvatec.commendation.StandIn.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class CommandTopTest {

    @Test
    public void listsTheTopScoresOnce() throws Exception {
        start();
        config(1, 2);
        run("join Alice", "join Bob", "join Carol", "join Dave", "join Erin",
                "Carol /commend Alice", "Dave /commend Alice", "Alice /commend Bob", "Erin /commend Carol");
        assertEquals("-----------------[TOP PLAYERS]-----------------\n1. Alice: 2\n2. Bob, Carol: 1\n"
                + "-----------------------------------------------\n", run("/commendtop"));
    }
}
