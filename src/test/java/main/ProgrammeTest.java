/*
 * Five programs are run in a fixed order, each test checking text its main wrote to System.err and
 * then reloading rows through the shared factory. Every test builds on the rows left by the tests
 * before it, so reordering or running one alone breaks the expected ids and contents. The ids 1 to
 * 7 are spread across Unterkunft, Ort, Buchung, Reise and Taverne, so they come from one sequence
 * shared by all these entities.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import entities.Reise;
import entities.Taverne;
import entities.Unterkunft;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Runs the five programs in the README's order, each through its own main, on the tests' own
 * database: surefire starts in target/, so jdbc:h2:./vortrag is target/vortrag.mv.db.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ProgrammeTest {

  private static EntityManagerFactory emf;

  @BeforeAll
  static void neueDatenbank() throws Exception {
    // The file is removed before the factory opens the database, so each run starts empty and the
    // ids asserted below begin at 1.
    Files.deleteIfExists(Path.of("vortrag.mv.db"));
    emf = Persistence.createEntityManagerFactory("vortrag");
  }

  /**
   * Lets a static main be passed as a method reference such as Entity::main.
   */
  interface Programm {
    void main(String[] args) throws Exception;
  }

  /**
   * Swaps System.err for an in-memory buffer, runs main with no arguments, and restores the real
   * stream in finally even if main throws; the buffer is decoded as UTF-8, the same charset it was
   * written in, so umlauts like those in Unterkünfte compare correctly.
   */
  private static String stderr(Programm programm) throws Exception {
    final PrintStream err = System.err;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setErr(new PrintStream(out, true, StandardCharsets.UTF_8));
    try {
      programm.main(new String[0]);
    } finally {
      System.setErr(err);
    }
    return out.toString(StandardCharsets.UTF_8);
  }

  /**
   * A fresh EntityManager has an empty persistence context, so find reads what the program
   * actually stored.
   */
  private static Unterkunft unterkunft1() {
    return emf.createEntityManager().find(Unterkunft.class, 1);
  }

  @Test @Order(1)
  void entity() throws Exception {
    assertTrue(stderr(Entity::main).contains(
        "Unterkünfte:\nUnterkunft(id=1, name=Zum tanzenden Pony, kapazitaet=8, ort=null"));
    assertEquals("Zum tanzenden Pony", unterkunft1().getName());
  }

  @Test @Order(2)
  void oneToOne() throws Exception {
    assertTrue(stderr(OneToOne::main).contains("Unterkunft(id=1, name=Zum tanzenden Pony, "
        + "kapazitaet=8, ort=Ort(id=2, name=Bree), buchungen=[])"));
    assertEquals("Ort(id=2, name=Bree)", unterkunft1().getOrt().toString());
  }

  @Test @Order(3)
  void oneToMany() throws Exception {
    // Index 0 is the text before the first heading, 1 the listing before the booking, 2 the
    // listing after the refresh.
    final String[] listen = stderr(OneToMany::main).split("Unterkünfte:\n");
    // Listed before the booking without it, after the refresh with it.
    assertTrue(listen[1].contains("buchungen=[])"));
    assertTrue(listen[2].startsWith(
        "Unterkunft(id=1, name=Zum tanzenden Pony, kapazitaet=8, ort=Ort(id=2, name=Bree), "
        + "buchungen=[Buchung(id=3, unterkunft=1, von=29.09.3018, bis=29.09.3018, name=Aragorn, "
        + "personen=4)])"));
    assertEquals("Aragorn", unterkunft1().getBuchungen().iterator().next().getName());
  }

  @Test @Order(4)
  void manyToMany() throws Exception {
    final String ausgabe = stderr(ManyToMany::main);
    // The two headings in a row mean the first listing printed no Reise at all.
    assertTrue(ausgabe.startsWith("Reisen:\nReisen:\nReise(id=6, name=Die Reise der Gefährten, "
        + "unterkuenfte=[Unterkunft(id=1, name=Zum tanzenden Pony"), ausgabe);
    assertTrue(ausgabe.contains(
        "Unterkunft(id=5, name=Elronds Haus, kapazitaet=10, ort=Ort(id=4, name=Bruchtal)"));
    final List<Reise> reisen = emf.createEntityManager()
        .createQuery("SELECT r FROM Reise r", Reise.class).getResultList();
    assertEquals(1, reisen.size());
    // Both accommodations are attached to the single Reise, Zum tanzenden Pony (1) first, then
    // Elronds Haus (5).
    assertEquals("[1, 5]", reisen.get(0).getUnterkuenfte().stream().map(Unterkunft::getId)
        .toList().toString());
  }

  @Test @Order(5)
  void inheritance() throws Exception {
    final EntityManager em = emf.createEntityManager();
    em.getTransaction().begin();
    // Persisted before the program runs, and with no Ort set, so it gets id 7 and prints ort=null.
    em.persist(new Taverne("Der grüne Drache", 30, "Ale"));
    em.getTransaction().commit();

    final String ausgabe = stderr(Inheritance::main);
    // The leading newline requires the entry to start its own line.
    assertTrue(ausgabe.contains("\nUnterkunft(id=5, name=Elronds Haus"), ausgabe);
    assertTrue(ausgabe.contains("\nTaverne(id=7, biersorte=Ale, name=Der grüne Drache, "
        + "kapazitaet=30, ort=null, buchungen=[])"), ausgabe);
  }
}
