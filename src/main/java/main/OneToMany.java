/*
 * Books accommodation 1 for a guest and prints all accommodations before and after. The booking is
 * saved in its own transaction, then the accommodation is reloaded so that its booking list
 * includes the new row.
 */
package main;

import entities.Buchung;
import entities.Unterkunft;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class OneToMany {
  
  public static void printUnterkuenfte(final EntityManager em) {
    List<Unterkunft> unterkuenfte = em.createQuery("SELECT u FROM Unterkunft u")
        .getResultList();
    System.err.println("Unterkünfte:");
    for (final Unterkunft unterkunft : unterkuenfte) {
      System.err.println(unterkunft);
    }
  }

  public static void main(String[] args) throws Exception {
    final EntityManagerFactory emf = Persistence
        .createEntityManagerFactory("vortrag");
    final EntityManager em = emf.createEntityManager();
    printUnterkuenfte(em);

    Date von, bis;
    // von and bis share one Date, which gives a single-day stay, for example 29.09.3018 to
    // 29.09.3018.
    von = bis = new SimpleDateFormat("dd.MM.yyyy").parse("29.09.3018");
    Unterkunft unterkunft = em.find(Unterkunft.class, 1);
    // The booking owns the foreign key, so the accommodation's booking list in memory does not
    // change until it is refreshed.
    Buchung buchung = new Buchung("Aragorn", unterkunft, 4, von, bis);
    em.getTransaction().begin();
    em.persist(buchung);
    em.getTransaction().commit();

    // Unterkunft neu laden, damit die neue Buchung in ihr sichtbar wird
    em.refresh(unterkunft);
    printUnterkuenfte(em);
    em.close();
    emf.close();
  }
}
