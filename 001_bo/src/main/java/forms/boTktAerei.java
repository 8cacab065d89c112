package forms;

import engine.EngineCallEvent;

/**
 * Logica della maschera dei biglietti aerei. Qui c'e' solo il richiamo che fTktCongiunti usa
 * verso il biglietto principale che l'ha aperta.
 */
public class boTktAerei {

	/**
	 * Richiamo di fTktCongiunti alla chiusura: reloadSerieBiglietti riceve il numero dei biglietti
	 * congiunti del biglietto principale; chi apre la maschera lo ridefinisce.
	 */
	public static class TktCongiuntiCallEvent extends EngineCallEvent {
		public void reloadSerieBiglietti(int numeroBigliettiCongiunti) {
		}
	}
}
