/*
 * Drives the public zone as a guest in Robolectric: each test starts a fresh AppHost with its fake
 * server, opens the public zone through PublicZoneSupport, then reaches project 1's details page
 * from its row. Started activities are not launched by themselves; awaitStarted takes the Intent
 * the previous activity queued, and the test builds the next activity from it by hand. Assertions
 * check the rendered texts and the server's request log. A test that needs other data edits the
 * server store before the screen asks for it.
 */
package ru.talneren.superdom.publiczone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.mortgage.MortgageSupport;
import ru.talneren.superdom.presentation.activity.ProjectDetailsActivity;
import ru.talneren.superdom.presentation.activity.ProjectObjectsActivity;
import ru.talneren.superdom.presentation.model.OffersScreenModel;

/** J7: a project row opens its details page with the server's title, address, features and documents; its calculator's «offers» opens its offers. */
@RunWith(RobolectricTestRunner.class)
public class J07ProjectDetailsTest {
    /**
     * Assigned inside each test instead of a setup method, so tearDown stops whichever host that
     * test started.
     */
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void projectRowOpensDetails() throws Exception {
        host = AppHost.start();
        Activity pz = PublicZoneSupport.openPublicZone(host, false);
        assertTrue(PublicZoneSupport.shows(host, pz, "ЖК «Северный»"));
        PublicZoneSupport.click(PublicZoneSupport.find(pz.getWindow().getDecorView(), "ЖК «Северный»"));

        // The click only queues the start, so the details activity is built from the captured
        // Intent and gets the extras the row put into it.
        Intent intent = PublicZoneSupport.awaitStarted(host, pz, ProjectDetailsActivity.class);
        Activity details = Robolectric.buildActivity(ProjectDetailsActivity.class, intent).setup().get();
        assertTrue(PublicZoneSupport.shows(host, details, "Москва, ул. Садовая, 5"));
        assertTrue(PublicZoneSupport.shows(host, details, "ЖК «Северный»"));
        // Features and documents open under their title rows.
        details.findViewById(ru.talneren.superdom.R.id.charactersOption).performClick();
        details.findViewById(ru.talneren.superdom.R.id.documentsOption).performClick();
        // These texts come from the two expanded sections, and shows keeps the host idling until
        // each one appears.
        assertTrue(PublicZoneSupport.shows(host, details, "Подземный паркинг"));
        assertTrue(PublicZoneSupport.shows(host, details, "Проектная декларация"));
        // The details must come from a by-id request for project 1, the project behind the ЖК
        // «Северный» row.
        assertTrue(host.server.requestLog().contains("GET showcase/building-projects/1"));
    }

    /** A project whose details the server no longer has: the page leaves its progress for the error state. */
    @Test
    public void failedDetailsShowTheErrorState() throws Exception {
        host = AppHost.start();
        Activity pz = PublicZoneSupport.openPublicZone(host, false);
        assertTrue(PublicZoneSupport.shows(host, pz, "ЖК «Северный»"));
        // The project is removed only after its row is shown, so the row can still be clicked
        // while the details request then finds nothing.
        host.server.store().remove("projects", "1");
        Activity details = PublicZoneSupport.openProject(host, pz);
        // idleUntil returns false if the error layout never shows, which fails the assertion
        // instead of hanging.
        assertTrue(host.idleUntil(() -> details.findViewById(R.id.errorLayout).isShown()));
        // The progress view must be fully GONE, not just covered by the error layout.
        assertEquals(View.GONE, details.findViewById(R.id.progressLayout).getVisibility());
    }

    /** The project's calculator: its «offers» action opens the project's offers list. */
    @Test
    public void calculatorOffersOpenTheProjectsOffers() throws Exception {
        host = AppHost.start();
        // Adds an actionButton with action "offers" to the server's mortgage document before any
        // screen loads it.
        host.server.store().doc("mortgage").add("actionButton", JsonParser.parseString(
                "{\"title\": \"Подобрать квартиру\", \"description\": \"Выберите квартиру в проекте\", \"action\": \"offers\"}"));
        Activity details = PublicZoneSupport.openProject(host, PublicZoneSupport.openPublicZone(host, false));
        assertTrue(PublicZoneSupport.shows(host, details, "от 5,9%"));
        // Clicking the rate text opens the calculator inside the details page.
        PublicZoneSupport.click(PublicZoneSupport.find(details.getWindow().getDecorView(), "от 5,9%"));
        assertTrue(PublicZoneSupport.shows(host, details, "Выберите квартиру в проекте"));

        // Looked up inside fragmentContainer so that the calculator's own actionButton is tapped,
        // not another view with that id.
        MortgageSupport.tapButton(details.findViewById(R.id.fragmentContainer).findViewById(R.id.actionButton));
        Intent offers = PublicZoneSupport.awaitStarted(host, details, ProjectObjectsActivity.class);
        // The offers screen gets an OffersScreenModel extra carrying project id "1", compared as a
        // string.
        assertEquals("1", ((OffersScreenModel) offers.getSerializableExtra(ProjectObjectsActivity.OFFERS_SCREEN_DATA_MODEL)).getBuildingProjectId());
    }
}
